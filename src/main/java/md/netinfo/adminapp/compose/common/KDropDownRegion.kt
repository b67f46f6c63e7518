/*
 * Renders an editable region field with a dropdown of region suggestions, a loading spinner and an
 * optional error line beneath it. Two saveable state holders track whether the menu is open and
 * what text is shown. Small private helpers do every read and write of them, and the composable
 * wires those helpers into the Material3 exposed dropdown. Typing and picking a menu item both
 * update the shown text and report the value through onChangedValue, so the caller hears about
 * every change.
 */
package md.netinfo.adminapp.compose.common

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.MenuAnchorType
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import md.netinfo.adminapp.R
import theme.Dimens

private fun createExpandedState(): MutableState<Boolean> =
    mutableStateOf(false)

private fun isExpanded(expanded: MutableState<Boolean>): Boolean =
    expanded.value

private fun setExpanded(expanded: MutableState<Boolean>, value: Boolean) {
    expanded.value = value
}

/**
 * Requests to open or close the menu are dropped while the field is disabled, so a disabled field
 * cannot be expanded; closing through onDismissRequest or an item click does not pass through this
 * check.
 */
private fun onExpandedChanged(
    enabled: Boolean,
    expanded: MutableState<Boolean>,
    value: Boolean
) {
    if (enabled) setExpanded(expanded, value)
}

/**
 * A null initial region starts the field empty rather than failing.
 */
private fun createEnteredText(initRegion: String?): MutableState<String> =
    mutableStateOf(initRegion.orEmpty())

private fun getEnteredText(enteredText: MutableState<String>): String =
    enteredText.value

private fun setEnteredText(
    enteredText: MutableState<String>,
    value: String
) {
    enteredText.value = value
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun KDropDownRegion(
    modifier: Modifier = Modifier,
    enabled: Boolean,
    onChangedValue: (String) -> Unit,
    regions: List<String>? = null,
    initRegion: String? = null,
    resourceErrorMessage: Int?,
    isRegionsLoading: Boolean
) {
    // rememberSaveable keeps both holders across recomposition and configuration changes.
    val expanded = rememberSaveable { createExpandedState() }
    // initRegion is read only when this state is first created, so a later initRegion from the
    // caller does not replace the shown text.
    val enteredText = rememberSaveable { createEnteredText(initRegion) }
    val contentColor = MaterialTheme.colorScheme.error

    Column(modifier = modifier) {
        Box {
            // The spinner is the Box's first child, so the text field is laid over it at the same
            // end edge.
            if (isRegionsLoading) {
                // Loading indicator placed at the end of the text field
                CircularProgressIndicator(
                    modifier = Modifier
                        .padding(end = Dimens.indicatorEndPadding + 1.dp)
                        .align(Alignment.CenterEnd)
                )
            }

            // Keying on enabled throws away and rebuilds the dropdown subtree whenever enabled
            // flips; the two saveable holders sit outside the key and keep their values.
            key(enabled) {
                ExposedDropdownMenuBox(
                    expanded = isExpanded(expanded),
                    onExpandedChange = { value ->
                        onExpandedChanged(enabled, expanded, value)
                    }
                ) {
                    // With readOnly false the user may type any text, not only an entry from
                    // regions, and each keystroke is passed to onChangedValue unfiltered.
                    OutlinedTextField(
                        value = getEnteredText(enteredText),
                        onValueChange = { value ->
                            setEnteredText(enteredText, value)
                            onChangedValue(value)
                        },
                        modifier = Modifier
                            .menuAnchor(MenuAnchorType.PrimaryEditable)
                            .fillMaxWidth(),
                        enabled = enabled,
                        readOnly = false,
                        label = { Text(text = stringResource(R.string.region)) },
                        trailingIcon = {
                            ExposedDropdownMenuDefaults.TrailingIcon(expanded = isExpanded(expanded))
                        },
                        isError = resourceErrorMessage != null
                    )

                    // The menu's visibility uses the same expanded holder as the trailing icon, so
                    // both always show the same open or closed state.
                    ExposedDropdownMenu(
                        expanded = isExpanded(expanded),
                        onDismissRequest = {
                            setExpanded(expanded, false)
                        }
                    ) {
                        // A null regions list yields an empty menu, and each item is disabled
                        // together with the field.
                        regions?.forEach { item ->
                            DropdownMenuItem(
                                text = { Text(text = item) },
                                onClick = {
                                    setExpanded(expanded, false)
                                    onChangedValue(item)
                                    setEnteredText(enteredText, item)
                                },
                                enabled = enabled
                            )
                        }
                    }
                }
            }
        }

        // A non-null resource id both marks the field as an error and shows its string below in
        // the error color.
        resourceErrorMessage?.let {
            Text(
                text = stringResource(it),
                modifier = Modifier.fillMaxWidth(),
                color = contentColor,
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}
