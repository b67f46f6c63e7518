/*
 * Shows an outlined field that can't be typed in and opens a menu of string choices, with an
 * optional required mark and an error line below it. A second composable builds a tournament event
 * type picker on top of this generic menu. KDropDown keeps its own open/closed state and shown
 * text; a click updates the text, closes the menu and passes the string to the caller.
 * KTournamentTypeDropDown turns an EventType into a label from a string array, passes all the
 * labels down, and turns the clicked label back into an EventType by its position. The array's
 * first two entries must stay in LOCAL, INTERNATIONAL order.
 */
package md.netinfo.adminapp.compose.common

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import md.netinfo.adminapp.R
import domain.core.tournament.EventType
import theme.AppColors

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun KDropDown(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    labelText: String,
    listItems: List<String>,
    onItemClick: (String) -> Unit,
    selectedValue: String = "",
    resourceErrorMessage: Int?,
    readonly: Boolean = false,
    required: Boolean = false,
) {

    // The menu starts closed, and this state is local, so the caller can't open or close it.
    var expanded by remember { mutableStateOf(false) }
    // Seeded from selectedValue, and again whenever the caller passes a new one. A click in the
    // menu changes the shown text in between.
    var selectedItem by remember(selectedValue) { mutableStateOf(selectedValue) }

    val errorColor = MaterialTheme.colorScheme.error

    Column(modifier = modifier) {
        ExposedDropdownMenuBox(
            expanded = expanded,
            onExpandedChange = remember(readonly) {
                { _: Boolean ->
                    // The requested state is ignored; a read-only drop down stays closed.
                    if (!readonly) {
                        // Flipping the current value means a tap on the field opens a closed menu
                        // and closes an open one.
                        expanded = !expanded
                    }
                }
            }
        ) {
            // PrimaryNotEditable anchors the menu to the field and lets a tap on it open the menu,
            // since readOnly blocks typing.
            OutlinedTextField(
                modifier = Modifier
                    .menuAnchor(MenuAnchorType.PrimaryNotEditable)
                    .fillMaxWidth(),
                enabled = enabled,
                readOnly = true,
                value = selectedItem,
                label = {
                    Row {
                        Text(text = labelText)
                        // The mark comes from a format string with an empty argument and is drawn
                        // after the label in the required color.
                        if (required) {
                            Text(
                                text = stringResource(R.string.required_field_mark, ""),
                                color = AppColors.requiredMark
                            )
                        }
                    }
                },
                onValueChange = {},
                trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded) },
                isError = resourceErrorMessage != null,
            )

            // A tap outside the menu closes it without changing the shown text or calling
            // onItemClick.
            ExposedDropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
                listItems.forEach { selectionString ->
                    DropdownMenuItem(
                        text = { Text(selectionString) },
                        onClick =
                        remember(readonly, selectionString, onItemClick) {
                            {
                                // A read-only menu can't open, and this check also keeps its items
                                // from changing anything.
                                if (!readonly) {
                                    // Setting the shown text first means onItemClick gets the
                                    // clicked string, and the field shows it even before the
                                    // caller passes a new selectedValue.
                                    selectedItem = selectionString
                                    expanded = false
                                    onItemClick(selectedItem)
                                }
                            }
                        },
                        enabled = enabled
                    )
                }
            }
        }

        // Any non-null resource id sets isError on the field and shows that string under it.
        resourceErrorMessage?.let {
            Text(
                text = stringResource(id = it),
                modifier = Modifier.fillMaxWidth(),
                color = errorColor,
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }

}

@Composable
fun KTournamentTypeDropDown(
    modifier: Modifier = Modifier,
    selectedValue: EventType,
    resourceErrorMessage: Int?=null,
    onItemClick: (EventType) -> Unit,
    required : Boolean = false
){
    val items = stringArrayResource(id = R.array.tournament_types)
    val tournamentLabel = stringResource(id = R.string.competition_type)

    // Index 0 stands for LOCAL and index 1 for INTERNATIONAL; any other EventType leaves the field
    // empty.
    val tournamentType = when (selectedValue){
        EventType.LOCAL -> items[0]
        EventType.INTERNATIONAL -> items[1]
        else -> ""
    }
    // Clicking items[1] gives indexOf 1 and reports INTERNATIONAL. A label that isn't in the array
    // gives -1 and reports NONE. If two labels are equal, indexOf finds the first one, so both
    // report LOCAL.
    val onItemSelected = remember(items, onItemClick) {
        { it:String ->
            onItemClick( when(items.indexOf(it)){
                0->EventType.LOCAL
                1->EventType.INTERNATIONAL
                else->EventType.NONE
            }
        )
        }
    }
    // readonly and enabled keep their defaults here, so this picker is always enabled and
    // selectable.
    KDropDown(
        modifier = modifier,
        labelText = tournamentLabel,
        listItems = items.toList(),
        onItemClick = onItemSelected,
        selectedValue = tournamentType,
        resourceErrorMessage = resourceErrorMessage,
        required = required
        )
}
