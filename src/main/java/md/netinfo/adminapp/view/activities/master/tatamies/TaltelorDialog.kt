/*
 * Builds the Compose dialogs for one taltelor: a reusable colour picker, a dialog to confirm
 * deletion, and an edit dialog for colour and translation link. Both dialogs read all their state
 * from a TaltelorViewModel through LiveData observed with observeAsState. They send every user
 * action back to it, so showing, hiding, saving and deleting happen only in the view model. When
 * no view model is passed, neither dialog draws anything. The edit dialog uses ColorDropDown for
 * its colour field, feeding it the TaltelorColors list and saving each pick at once.
 */
package md.netinfo.adminapp.view.activities.master.tatamies

import android.graphics.Color as AndroidColor
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.MenuAnchorType
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import md.netinfo.adminapp.R
import app.colors.ColorModel
import app.colors.TaltelorColors
import theme.Dimens

//Composable function to build the dropdown menu
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ColorDropDown(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    labelText: String,
    listItems: List<ColorModel>,
    onItemClick: (ColorModel) -> Unit,
    selectedValue: ColorModel?,
    resourceErrorMessage: Int?,
    readonly : Boolean = false
) {

    //expanded controls whether the menu is showing or not
    //selectedItem controls what text is shown in the textview
    var expanded by remember { mutableStateOf(false) }
    // selectedValue seeds this state only when the composable first enters composition, since
    // remember has no key. After that only a menu click changes what is shown, so a new
    // selectedValue from the caller is picked up only after the composable leaves and re-enters
    // composition.
    var selectedItem by remember { mutableStateOf(selectedValue) }

    // Read once in the composable scope so the error Text below can use it.
    val errorColor = MaterialTheme.colorScheme.error

    Column(
        modifier = modifier,
    ) {
        //Dropdown menu box holding the text field and the menu
        ExposedDropdownMenuBox(
            expanded = expanded, onExpandedChange = {
                if(readonly != true) {
                    // Toggling is skipped when readonly, so the menu never opens in that mode.
                    // enabled is a separate flag that only reaches the text field and the items.
                    expanded = !expanded
                }
            }) {

            // The field ignores typing: its text is the chosen item's name, or empty when none is
            // chosen. Through menuAnchor it is the spot the menu opens from.
            TextField(
                value = selectedItem?.name ?: "",
                onValueChange = {},
                readOnly = true,
                enabled = enabled,
                label = { Text(labelText) },
                trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded) },
                // Disabled state keeps readable colours instead of the faded defaults
                colors = TextFieldDefaults.colors(
                    disabledTextColor = MaterialTheme.colorScheme.onSurface,
                    disabledContainerColor = Color.Transparent,
                    disabledIndicatorColor = MaterialTheme.colorScheme.outline,
                    disabledLeadingIconColor = MaterialTheme.colorScheme.onSurfaceVariant,
                    disabledTrailingIconColor = MaterialTheme.colorScheme.onSurface,
                    disabledLabelColor = MaterialTheme.colorScheme.onSurfaceVariant,
                    disabledPlaceholderColor = MaterialTheme.colorScheme.onSurfaceVariant,
                    disabledSupportingTextColor = MaterialTheme.colorScheme.onSurfaceVariant,
                    disabledPrefixColor = MaterialTheme.colorScheme.onSurfaceVariant,
                    disabledSuffixColor = MaterialTheme.colorScheme.onSurfaceVariant,
                ),
                isError = resourceErrorMessage != null,
                modifier = Modifier
                    .menuAnchor(MenuAnchorType.PrimaryNotEditable)
                    .fillMaxWidth(),
            )

            // Items appear in listItems order, and an empty list opens an empty menu. Each item's
            // text is drawn in its own colour parsed from hex, so "#FF0000" gives opaque red;
            // parseColor throws IllegalArgumentException for a string it cannot parse.
            ExposedDropdownMenu(
                expanded = expanded,
                onDismissRequest = { expanded = false },
            ) {
                //Loop through all the colours in the list and display them
                listItems.forEach { selection ->
                    DropdownMenuItem(
                        text = {
                            // Decode the colour hex string to a Jetpack Compose colour object
                            val color = Color(AndroidColor.parseColor(selection.hex))
                            Text(text = selection.name, color = color) // Set the text colour
                        },
                        //Update the selected value to be displayed to the user
                        onClick = {
                            if(readonly !=true) {
                                // Local state is set first, so the field shows the new name
                                // whether or not the caller passes a new selectedValue back.
                                selectedItem = selection

                                expanded = false
                                // The caller hears of the pick only after the menu is closed, and
                                // never in readonly mode because of the check above.
                                onItemClick(selection)
                            }
                        },
                        enabled = enabled
                    )

                }
            }
        }

        // Error message shown below the dropdown
        if (resourceErrorMessage != null) {
            // resourceErrorMessage is a string resource id. The same non-null value also sets
            // isError on the field, so the red field and the message appear together.
            val errorMessage = stringResource(id = resourceErrorMessage)
            Text(
                text = errorMessage,
                modifier = Modifier.fillMaxWidth(),
                color = errorColor,
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}

/**
 * Shows a confirm dialog while isDialogTaltelorDeletionVisible is true. It starts hidden, because
 * the observed state defaults to false until the LiveData emits.
 */
@Composable
fun TaltelorDeletionDialog(viewModel: TaltelorViewModel?=null) {
// The safe-call chain gives null when viewModel is null, and then the whole dialog is skipped.
val isVisible = viewModel?.isDialogTaltelorDeletionVisible?.observeAsState(false)

    if (isVisible != null) {

        if(isVisible.value) {

            // isVisible is non-null only when viewModel is, so this !! cannot throw, and the
            // lambdas below can use viewModel without further checks.
            val taltelor by viewModel!!.getDialogTaltelorDeletionTaltelor.observeAsState()

            // A back press or a tap outside calls the same hide method as Cancel.
            Dialog(onDismissRequest = { viewModel.hideTaltelorDeletionDialog() }) {

                // Draw a rectangle shape with rounded corners inside the dialog
                Column(
                    modifier = Modifier
                        .background(Color.White, RoundedCornerShape(10.dp))
                        .padding(horizontal = Dimens.padding, vertical = Dimens.padding),
                )
                {
                    Text(
                        text = stringResource(id = R.string.dialog_deletion_title),
                        modifier = Modifier.padding(top = Dimens.padding),
                        fontWeight = FontWeight.Bold,
                        style = TextStyle(fontSize = Dimens.textSizeTitle)
                    )
                    // taltelor is null until its LiveData emits, and then the text is formatted with
                    // an empty name.
                    Text(
                        text = stringResource(id = R.string.dialog_deletion_text, taltelor?.name.orEmpty()),
                        modifier = Modifier.padding(top = Dimens.padding),
                        fontWeight = FontWeight.Normal,
                        style = TextStyle(fontSize = Dimens.textSizeBody)
                    )

                    // Cancel only hides the dialog and passes nothing to delete; Delete sits after
                    // it with a 15 dp gap.
                    Row(modifier = Modifier.padding(top = Dimens.padding).align(Alignment.End)) {
                        TextButton(onClick = { viewModel.hideTaltelorDeletionDialog() })
                        {
                            Text(text = stringResource(id = R.string.dialog_cancel))
                        }
                        // The current taltelor is passed as is and may be null. This click does not
                        // hide the dialog itself.
                        TextButton(
                            onClick = { viewModel.onTaltelorDisableClick(taltelor) },
                            modifier = Modifier.padding(start = 15.dp)
                        )
                        {
                            Text(text = stringResource(id = R.string.dialog_delete))
                        }
                    }
                }
            }
        }
    }
}

/**
 * Shows the edit dialog for a taltelor's colour and translation link. Visibility has no initial
 * value here, so it is null until the LiveData emits, and the == true test treats null as hidden.
 */
@Composable
fun TaltelorLinkDialog(viewModel: TaltelorViewModel?=null) {
    val isVisibile = viewModel?.isDialogVisible?.observeAsState()

    if (isVisibile?.value == true) {

        // Reached only when viewModel is non-null, so this !! cannot throw. selected may still be
        // null, which leaves the dropdown empty.
        val selected by viewModel!!.getDialogSelectedColor.observeAsState()
        val dialogTranslation by viewModel.getDialogTranslationLink.observeAsState()
        // The name defaults to an empty string so the title can be formatted before the LiveData
        // emits.
        val taltelorName by viewModel.getDialogTaltelorName.observeAsState("")
            Dialog(onDismissRequest = { viewModel.hideDialog() }) {

                // Draw a rectangle shape with rounded corners inside the dialog
                Column(
                    modifier = Modifier
                        .background(Color.White, RoundedCornerShape(10.dp))
                        .padding(horizontal = Dimens.padding, vertical = Dimens.padding),
                )
                {
                    Text(
                        text = stringResource(id = R.string.dialog_taltelor, taltelorName),
                        modifier = Modifier.padding(top = Dimens.padding),
                        fontWeight = FontWeight.Bold,
                        style = TextStyle(fontSize = Dimens.textSizeTitle)
                    )

                    // Each pick goes to saveTaltelorColor at once, before Save is pressed. The
                    // dropdown takes selected only when it enters composition, which happens each
                    // time the dialog opens, so a value emitted later does not change what it
                    // shows while the dialog stays open.
                    ColorDropDown(
                        modifier = Modifier.padding(top = Dimens.padding),
                        labelText = stringResource(id = R.string.dialog_text),
                        listItems = TaltelorColors.colors(),
                        onItemClick = { viewModel.saveTaltelorColor(it) },
                        selectedValue = selected,
                        resourceErrorMessage = null
                    )

                    // The field shows only what getDialogTranslationLink holds, so typed text
                    // appears only if that LiveData receives the new value after
                    // saveTranslationLink.
                    TextField(
                        value = dialogTranslation ?: "",
                        onValueChange = { viewModel.saveTranslationLink(it) },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = Dimens.padding),
                        label = { Text(text = stringResource(id = R.string.dialog_translation_link)) }
                    )

                    Row(modifier = Modifier.padding(top = Dimens.padding).align(Alignment.End)) {
                        TextButton(onClick = { viewModel.hideDialog() } )
                        { Text(text = stringResource(id = R.string.dialog_cancel)) }
                        // Save only calls saveTaltelorData and does not hide the dialog here. The
                        // colour was already handed over through saveTaltelorColor when it was
                        // picked.
                        TextButton(
                            onClick = { viewModel.saveTaltelorData() },
                            modifier = Modifier.padding(start = 15.dp)
                        )
                        { Text(text = stringResource(id = R.string.dialog_save))
                        }
                    }
                }
            }
    }
}
