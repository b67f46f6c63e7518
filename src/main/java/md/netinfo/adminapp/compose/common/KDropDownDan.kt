/*
 * Renders a read-only outlined field labelled "Dan" that opens a menu of belt grades for the user
 * to pick from. The chosen grade's label is kept in saveable state, so it survives recreation, and
 * the grade itself goes to the caller through onItemClick. The menu opens only while enabled is
 * true. When a string resource id is given, its text appears beneath the field in the theme's
 * error colour.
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
import md.netinfo.adminapp.utils.BeltGrade

/**
 * The caller owns the chosen grade; this composable only reports it and keeps its own displayed
 * label, so a later change to initValueId does not change the text already shown.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun KDropDownDan(
    modifier: Modifier = Modifier,
    enabled: Boolean,
    onItemClick: (BeltGrade?) -> Unit,
    initValueId: String? = null,
    resourceErrorMessage: Int?,
    required: Boolean = false
) {

    var expanded by rememberSaveable { mutableStateOf(false) }
    val errorColor = MaterialTheme.colorScheme.error
    var value by rememberSaveable {
        // The starting label comes from the one belt whose code equals initValueId; if no belt or
        // more than one matches, singleOrNull yields null and the field starts with no label.
        mutableStateOf(BeltGrade.getBelts().singleOrNull { it.code == initValueId }?.label ?: "")
    }
    val listOfBelts = BeltGrade.getBelts()
    Column(
        modifier
    ) {

        // A change to enabled restarts this block's composition, so the menu box is rebuilt with
        // the new state; expanded is declared outside the block and keeps its value.
        key(enabled) {
            ExposedDropdownMenuBox(
                expanded = expanded,
                onExpandedChange = { if (enabled) expanded = it },
            ) {
                OutlinedTextField(
                    modifier = Modifier
                        .menuAnchor(MenuAnchorType.PrimaryNotEditable)
                        .fillMaxWidth(),
                    enabled = enabled, value = value,
                    onValueChange = {
                            it ->  value = it
                        onItemClick(listOfBelts.singleOrNull { belt -> belt.label == it })
                    }, readOnly = true,
                    label = { Text(text = "Dan") },
                    trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded) },
                    isError = resourceErrorMessage != null,
                )
                // Picking an item closes the menu, passes the grade to onItemClick, then shows its
                // label.
                ExposedDropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
                    listOfBelts.forEach { item ->
                        DropdownMenuItem(
                            text = { Text(text = item.label) }, onClick = {
                                expanded = false
                                onItemClick(item)
                                value = item.label
                            },
                            enabled = enabled,
                        )
                    }
                }
            }
        }
        // A non-null resource id both marks the field as errored and shows its message text here.
        resourceErrorMessage?.let { message ->
            Text(
                modifier = Modifier.fillMaxWidth(), text = stringResource(message),
                color = errorColor, style = MaterialTheme.typography.bodySmall,
            )
        }
    }


}
