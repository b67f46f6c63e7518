/*
 * Shows a read-only field with a drop-down menu for picking one sport rank from the given list,
 * plus an optional error message below it. The menu's open flag and the chosen id live in saveable
 * state, seeded once from initValueSRId. Clicking an item closes the menu, reports the id through
 * onItemClick and stores it, so the field shows that rank's name.
 */
package md.netinfo.adminapp.compose.common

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
import references.SportRank

/**
 * The opt-in is needed because ExposedDropdownMenuBox and its anchor API are marked experimental
 * in Material3.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun KDropDownSportRank(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onItemClick: (Int) -> Unit,
    initValueSRId: Int? = null,
    sportRanks: List<SportRank>,
    resourceErrorMessage: Int?,
    @Suppress("UNUSED_PARAMETER") required: Boolean = false,
) {
    var expanded by rememberSaveable { mutableStateOf(false) }
    // The saveable state ignores later changes to initValueSRId, because rememberSaveable has no
    // keys here.
    var selected by rememberSaveable { mutableStateOf(initValueSRId) }
    Column(
        modifier = modifier,
    ) {
        // The menu box is recreated whenever the enabled flag changes
        key(enabled) {
            ExposedDropdownMenuBox(
                expanded = expanded,
                onExpandedChange = {
                    if (enabled) {
                        // While disabled, taps on the anchor are ignored, so the menu cannot open.
                        expanded = it
                    }
                },
            ) {
                // Gives null when selected is null, when no rank has that id, or when several
                // ranks share it, and the field then shows empty text.
                val selectedTitleSportRank = sportRanks.singleOrNull { sportRank ->
                    sportRank.id == selected
                }
                // The field is readOnly and its onValueChange does nothing, so its text changes
                // only through selected.
                OutlinedTextField(
                    value = selectedTitleSportRank?.name ?: "",
                    onValueChange = { },
                    modifier = Modifier
                        .menuAnchor(MenuAnchorType.PrimaryNotEditable)
                        .fillMaxWidth(),
                    enabled = enabled,
                    readOnly = true,
                    label = {
                        Text("Sport rank")
                    },
                    trailingIcon = {
                        ExposedDropdownMenuDefaults.TrailingIcon(expanded)
                    },
                    isError = resourceErrorMessage != null
                )
                ExposedDropdownMenu(
                    expanded = expanded,
                    onDismissRequest = {
                        expanded = false
                    },
                ) {
                    sportRanks.forEach {
                        // The click first closes the menu, then calls onItemClick, then updates
                        // the local selection.
                        DropdownMenuItem(
                            text = {
                                Text(it.name)
                            },
                            onClick = {
                                expanded = false
                                onItemClick.invoke(it.id)
                                selected = it.id
                            },
                            enabled = enabled,
                        )
                    }
                }
            }
        }

        // A non-null string resource id both puts the field above into its error state and shows
        // the resolved message here.
        resourceErrorMessage?.let {
             Text(
                text = stringResource(it),
                color = MaterialTheme.colorScheme.error,
                modifier = Modifier.fillMaxWidth(),
                style = MaterialTheme.typography.bodySmall
             )
        }
    }
}
