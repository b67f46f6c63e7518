/*
 * Renders the app's settings screen with Jetpack Compose. SettingsScreen reads the view model's
 * LiveData for the auto-select flag, the selected country and the dropdown's open state, and
 * passes them as plain values to SettingsScreenCommon. The dropdown keeps no open state of its
 * own: every open, close and pick goes through the view model, whose LiveData then recomposes the
 * screen. The about rows read their links from string resources and start a view intent for them,
 * and taps on the settings header are reported to the view model.
 */
package md.netinfo.adminapp.compose.settings

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Checkbox
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.MenuAnchorType
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import md.netinfo.adminapp.R
import md.netinfo.adminapp.data.model.Country
import md.netinfo.adminapp.data.utils.Countries
import md.netinfo.adminapp.data.utils.formatCountry
import md.netinfo.adminapp.utils.FormUtils
import theme.AppTheme

@Composable
fun SettingsScreen(viewModel: SettingsViewModel) {
    // The initial value of true means manual country selection starts disabled until the LiveData
    // emits its first value.
    val isAutoSelectCountry by viewModel.isAutoSelectCountry.observeAsState(true)
    // With no initial value, country stays null until the first emission, and the dropdown formats
    // that null through formatCountry.
    val country by viewModel.selectedCountry.observeAsState()
    // Defaults to false, so the menu is closed on first composition.
    val expand by viewModel.isExpanded.observeAsState(false)
    SettingsScreenCommon(disableManualSelect = isAutoSelectCountry, country = country, viewModel = viewModel, expanded = expand)
}

@Composable
fun SettingsScreenCommon(disableManualSelect: Boolean, country: Country?, viewModel: SettingsViewModel, expanded: Boolean) {
    val context = LocalContext.current
    // The application context goes to the view model calls and to getAppVersion, while openUrl
    // receives the composition's own context.
    val activity = context.applicationContext
    // stringResource is composable and cannot run inside a click lambda, so both links are
    // resolved here and captured as plain strings.
    val privacyLink = stringResource(id = R.string.privacy_policy_link)
    val supportLink = stringResource(id = R.string.open_source_link)

    Column(modifier = Modifier.fillMaxSize()) {
        // Each tap on the header passes the application context to updateClickCount, and the
        // header shows no other feedback.
        SectionHeader(
            modifier = Modifier.clickable { viewModel.updateClickCount(activity) },
            name = stringResource(R.string.app_settings)
        )
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // Enabled is the inverse of auto-select, so while auto-select is true both the field
            // and every menu item are disabled. Because resourceErrorMessage is null, no error
            // styling or text appears here.
            DropDownCountryPref(
                modifier = Modifier.fillMaxWidth(),
                enabled = !disableManualSelect,
                labelText = stringResource(R.string.choose_country),
                listItems = Countries.countries,
                onItemClick = { viewModel.saveCountry(activity, it) },
                selectedValue = country,
                resourceErrorMessage = null,
                expanded = expanded,
                viewModel = viewModel
            )
        }
        HorizontalDivider(modifier = Modifier.padding(vertical = AppTheme.spacing))
        SectionHeader(name = stringResource(R.string.app_about))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 5.dp)
                .clickable { openUrl(context, privacyLink) }
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_privacy),
                contentDescription = stringResource(R.string.privacy_policy),
                modifier = Modifier
                    .wrapContentWidth(unbounded = true)
                    .align(Alignment.CenterVertically)
                    .padding(end = AppTheme.spacing),
                tint = Color.Gray
            )
            Text(
                text = stringResource(R.string.privacy_policy),
                modifier = Modifier,
                fontSize = AppTheme.textSize,
                fontWeight = FontWeight.Bold
            )
        }
        HorizontalDivider(modifier = Modifier.padding(vertical = AppTheme.spacing))
        // Unlike the privacy row, this row has no fillMaxWidth, so its tap target spans only the
        // icon and the text.
        Row(
            modifier = Modifier
                .padding(top = 5.dp)
                .clickable { openUrl(context, supportLink) }
        ) {
            // An unspecified tint keeps the star drawable's own colours, while the privacy icon
            // above is tinted gray.
            Icon(
                painter = painterResource(id = android.R.drawable.btn_star_big_on),
                contentDescription = stringResource(R.string.open_source),
                modifier = Modifier
                    .wrapContentWidth(unbounded = true)
                    .align(Alignment.CenterVertically)
                    .padding(end = AppTheme.spacing),
                tint = Color.Unspecified
            )
            Column {
                Text(
                    text = stringResource(R.string.app_version, stringResource(R.string.app_name), FormUtils.getAppVersion(activity)),
                    modifier = Modifier,
                    fontSize = AppTheme.textSize,
                    fontWeight = FontWeight.Bold
                )
                Text(
                    text = stringResource(id = R.string.app_copyright),
                    fontSize = AppTheme.secondaryTextSize
                )
            }
        }
        HorizontalDivider(modifier = Modifier.padding(vertical = AppTheme.spacing))
    }
}

/**
 * The open state is hoisted: expanded arrives as a parameter, and a tap on the field calls
 * invertExpand only when enabled, so a disabled field ignores taps. Whatever the parent passes as
 * expanded is what shows, even if it differs from the view model's value.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DropDownCountryPref(
    modifier: Modifier = Modifier,
    enabled: Boolean,
    labelText: String,
    listItems: List<Country>,
    onItemClick: (country: Country) -> Unit,
    selectedValue: Country? = null,
    resourceErrorMessage: Int?,
    expanded: Boolean,
    viewModel: SettingsViewModel,
) {
    val errorColor = MaterialTheme.colorScheme.error

    Column(
        modifier = modifier
    ) {
        // Recreate the dropdown box whenever the enabled state flips
        key(enabled) {
            ExposedDropdownMenuBox(
                expanded = expanded,
                onExpandedChange = { if (enabled) viewModel.invertExpand() }
            ) {
                val value = selectedValue.formatCountry()
                // The field is read-only and onValueChange discards input, so its text changes
                // only when selectedValue changes. The PrimaryNotEditable anchor attaches the menu
                // to the field without raising a keyboard.
                OutlinedTextField(
                    value = value,
                    onValueChange = {},
                    modifier = Modifier
                        .menuAnchor(MenuAnchorType.PrimaryNotEditable)
                        .fillMaxWidth(),
                    enabled = enabled,
                    readOnly = true,
                    label = { Text(labelText) },
                    trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded) },
                    isError = resourceErrorMessage != null
                )
                // A dismissal, such as a tap outside, sets expand to false instead of inverting
                // it, so it can only close the menu.
                ExposedDropdownMenu(
                    expanded = expanded,
                    onDismissRequest = { viewModel.setExpand(false) }
                ) {
                    // Each pick closes the menu before calling onItemClick, so the menu is already
                    // closing when the new country is saved.
                    listItems.forEach { listItem ->
                        DropdownMenuItem(
                            text = { Text(text = listItem.formatCountry()) },
                            onClick = {
                                viewModel.setExpand(false)
                                onItemClick(listItem)
                            },
                            enabled = enabled
                        )
                    }
                }
            }
        }
        // A non-null resource id both turns the field's isError styling on and shows the message
        // text under it.
        if (resourceErrorMessage != null) {
            Text(
                text = stringResource(id = resourceErrorMessage),
                modifier = Modifier.fillMaxWidth(),
                color = errorColor,
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}

/**
 * The label takes 80% of the row, and the weighted spacer pushes the checkbox to the end.
 * onCheckedChange ignores the new value and just calls onClick, so the caller must flip state
 * itself or the box will not change.
 */
@Composable
fun CheckBoxPref(@StringRes nameRes: Int, state: Boolean, onClick: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth(),
    ) {
        Text(
            text = stringResource(id = nameRes),
            modifier = Modifier
                .fillMaxWidth(0.8f)
                .align(Alignment.CenterVertically),
            fontSize = AppTheme.textSize,
            fontWeight = FontWeight.Bold
        )
        Spacer(modifier = Modifier.weight(1f))
        Checkbox(
            checked = state,
            onCheckedChange = { onClick() },
            modifier = Modifier.align(Alignment.CenterVertically),
        )
    }
}

/**
 * The caller's modifier is applied before the padding, so a clickable modifier passed in also
 * covers the padded area. The name is uppercased with the default locale.
 */
@Composable
fun SectionHeader(modifier: Modifier = Modifier, name: String) {
    Text(
        text = name.uppercase(),
        modifier = modifier.padding(start = AppTheme.spacing, bottom = AppTheme.spacing),
        color = Color.Gray,
        fontSize = AppTheme.secondaryTextSize
    )
}

/**
 * Builds an ACTION_VIEW intent for the parsed URI and lets the system choose which activity opens
 * it.
 */
private fun openUrl(activity: Context, link: String) {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
    activity.startActivity(intent)
}
