/*
 * Shows a read-only outlined field with an exposed dropdown for picking a gender from the
 * gender_values string array. It reports each choice to onItemClick and keeps the chosen label as
 * the shown text. The open flag and the shown text are saveable state. Both survive recreation of
 * the box when enabled changes. An optional string resource turns the field into its error state
 * and prints the message below it.
 */
package md.netinfo.adminapp.compose.common

import android.content.Context
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import md.netinfo.adminapp.R
import md.netinfo.adminapp.utils.findByCode
import md.netinfo.adminapp.utils.findByLabel
import theme.AppColors
import theme.Dimens

/**
 * Dropdown to choose gender
 *
 * @param modifier modifier for the component
 * @param enabled if this component is enabled
 * @param onItemClick callback when an item is selected
 * @param initServerValue initial value of the gender (server value)
 * @param resourceErrorMessage error message to show below the dropdown
 * @param required if the field is required
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun KDropDownGender(
    modifier: Modifier = Modifier, enabled: Boolean = true, onItemClick: (String) -> Unit, initServerValue: String? = null, @StringRes resourceErrorMessage: Int? = null, required: Boolean = false
) {
    // Menu open flag. It lives outside key(enabled), so recreating the box does not reset it.
    var expanded by rememberSaveable { mutableStateOf(false) }
    val context = LocalContext.current
    // Shown label, computed once from initServerValue through findByLabel. Because it is
    // remembered, later changes to initServerValue do not replace it, and a null result shows as
    // an empty field.
    var valueText by rememberSaveable { mutableStateOf(initServerValue.findByLabel(context)) }

    // Each array entry serves as both the menu item text and the text shown in the field once it
    // is picked.
    val genderList = stringArrayResource(R.array.gender_values).toList()
    Column(modifier = modifier) {
        // The dropdown box is recreated whenever the enabled state changes
        key(enabled) {
            // Open requests are dropped while disabled, so a disabled field never opens its menu.
            ExposedDropdownMenuBox(
                expanded = expanded, onExpandedChange = { if (enabled) expanded = it })
            {
                // Being readOnly with a PrimaryNotEditable anchor, the field takes no typed input,
                // so its text changes through menu selection.
                OutlinedTextField(value = valueText ?: "",
                    onValueChange = {
                        valueText = it
                        onItemClick(it)
                    },
                    modifier = Modifier
                        .menuAnchor(
                            MenuAnchorType.PrimaryNotEditable
                        )
                        .fillMaxWidth(),
                    enabled = enabled,
                    readOnly = true,
                    label = {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Text(text = stringResource(R.string.gender))
                            if (required)
                                // The marker is appended after the label only when required is
                                // true.
                                Text(text = stringResource(id = R.string.required_field_mark, ""), color = AppColors.requiredMark)
                        }
                    },
                    trailingIcon = {
                        ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded)
                    },
                    isError = resourceErrorMessage != null)

                ExposedDropdownMenu(
                    expanded = expanded,
                    onDismissRequest = { expanded = false }) {
                    // Adds one menu item per array entry, in array order.
                    genderList.forEach {
                        // A click closes the menu, reports the entry mapped through findByCode,
                        // then shows the entry itself. For example, an entry whose findByCode
                        // gives null reports an empty string while the field still shows that
                        // entry.
                        DropdownMenuItem(
                            text = { Text(text = it) },
                            onClick = {
                                expanded = false
                                onItemClick(it.findByCode(context) ?: "")
                                valueText = it
                            },
                            enabled = enabled)
                    }
                }
            }
        }
        // The message appears only when a resource id is given, matching isError on the field
        // above.
        resourceErrorMessage?.let {
            Text(
                text = stringResource(id = it),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Dimens.errorHorizontalPadding),
                color = MaterialTheme.colorScheme.error,
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}
