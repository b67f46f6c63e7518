/*
 * Renders a searchable country picker in Compose. An editable field anchors a dropdown that lists
 * the countries whose English, Romanian or Russian name contains the typed text. Typing and menu
 * clicks both update a local selected-country state. The caller hears about a choice through
 * onItemClick only when a country is resolved, either by an exact localized-name match while
 * typing or by a menu click. An optional string resource ID puts the field in its error state and
 * shows the message below it.
 */
package md.netinfo.adminapp.compose.common

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.MenuAnchorType
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import md.netinfo.adminapp.R
import md.netinfo.adminapp.data.model.Country
import md.netinfo.adminapp.data.utils.Countries
import md.netinfo.adminapp.data.utils.formatCountry

/**
 * Searchable country picker: the text typed into the field filters the list by its
 * English, Romanian and Russian names.
 */
@OptIn(ExperimentalMaterial3Api::class)
@SuppressLint("ModifierParameter")
@Composable
fun KDropDownCountry(
    modifier: Modifier = Modifier,
    enabled: Boolean,
    onItemClick: (Country) -> Unit,
    selected: Country? = null,
    resourceErrorMessage: Int?,
    required: Boolean = false
) {
    // Kept across configuration changes; expand requests are dropped while the picker is disabled.
    var isExpanded by rememberSaveable {
        mutableStateOf(false)
    }
    val errorColor = MaterialTheme.colorScheme.error
    var typeText by rememberSaveable {
        mutableStateOf("")
    }

    // The filter is recomputed on every recomposition; an empty typeText keeps every country,
    // because contains with an empty string is always true.
    val lstAll = Countries.countries
    val lstFiltered = lstAll.filter { item ->
        item.name.contains(typeText, ignoreCase = true) ||
                item.nameRo.contains(typeText, ignoreCase = true) ||
                item.nameRu.contains(typeText, ignoreCase = true)
    }
    // The initializer runs only when nothing has been saved, so a later change to the selected
    // argument does not replace this state.
    var selectedCountry: Country? by rememberSaveable {
        mutableStateOf(if (isExpanded) null else selected)
    }

    Column(modifier = modifier) {
        // Keying on enabled discards the box's inner remembered state each time enabled flips.
        key(enabled) {
            ExposedDropdownMenuBox(
                expanded = isExpanded,
                onExpandedChange = { if (enabled) isExpanded = it }
            ) {
                // While a country is selected the field shows its localized name, otherwise the
                // raw typed text. Each edit sets the selection only if exactly one country in
                // lstFiltered has a localized name equal to the new text. For example, adding a
                // letter to a selected name matches nothing, so the selection clears and the typed
                // text shows.
                OutlinedTextField(
                    modifier = Modifier
                        .menuAnchor(MenuAnchorType.PrimaryEditable)
                        .fillMaxWidth(),
                    enabled = enabled,
                    readOnly = false,
                    value = if (selectedCountry == null) typeText else selectedCountry?.localizedName ?: "",
                    onValueChange = {
                        selectedCountry = lstFiltered.singleOrNull { item -> item.localizedName == it }
                        selectedCountry?.let(onItemClick)
                        typeText = it
                    },
                    label = {
                        Text(
                            if (required)
                                stringResource(R.string.label_required, stringResource(R.string.label_country))
                            else
                                stringResource(R.string.label_country)
                        )
                    },
                    trailingIcon = {
                        ExposedDropdownMenuDefaults.TrailingIcon(expanded = isExpanded)
                    },
                    isError = resourceErrorMessage != null,
                )
                ExposedDropdownMenu(
                    expanded = isExpanded,
                    onDismissRequest = { isExpanded = false }
                ) {
                    // A click closes the menu and notifies the caller before storing the item as
                    // selected; typeText is left as it was.
                    for (item in lstFiltered) {
                        DropdownMenuItem(
                            text = { Text(item.formatCountry()) },
                            onClick = {
                                isExpanded = false
                                onItemClick(item)
                                selectedCountry = item
                            },
                            enabled = enabled
                        )
                    }
                }
            }
        }
        // The message appears only when an error resource is given, matching the field's isError
        // flag.
        if (resourceErrorMessage != null) {
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(resourceErrorMessage),
                style = MaterialTheme.typography.bodySmall,
                color = errorColor,
            )
        }
    }
}
