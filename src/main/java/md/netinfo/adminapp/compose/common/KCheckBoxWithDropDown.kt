/*
 * Renders a labelled checkbox and, while it is checked, an animated dropdown for picking one
 * string from a list. The checked flag and the selected position live in saveable Compose state,
 * which the small private helpers below read and write. Toggling the box reports to the caller and
 * then updates the flag that controls the dropdown's visibility.
 */
package md.netinfo.adminapp.compose.common

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import md.netinfo.adminapp.R

@Composable
fun KCheckBoxWithDropDown(
    modifier: Modifier = Modifier,
    initCheckedState: Boolean = false,
    initIndex: Int,
    listValues: List<String>,
    nameDescriptionFirst: Boolean = false,
    name: String,
    description: String? = null,
    onChangeCheckedState: (Boolean) -> Unit,
    onChangeValue: (Int) -> Unit,
) {
    // Both states survive configuration changes; the init arguments only seed them on first
    // composition.
    val checked = rememberSaveable { rememberCheckedState(initCheckedState) }
    val index = rememberSaveable { createIndexState(initIndex) }

    Column(modifier = modifier) {
        KCheckBox(
            initValue = initCheckedState,
            nameDescriptionFirst = nameDescriptionFirst,
            name = name,
            description = description
        ) { newChecked ->
            onChangeCheckedState.invoke(newChecked)
            // The caller's callback runs before the local flag changes, so it still sees the old
            // visibility.
            setCheckedState(checked, newChecked)
        }

        // Hiding or showing the dropdown is animated whenever the checked flag changes.
        AnimatedVisibility(visible = isCheckedState(checked)) {
            // The saved index selects directly from listValues, so initIndex must lie within its
            // bounds, for example 0..2 for three items. A picked string is mapped back with
            // indexOf, so duplicates resolve to their first position: picking the second "A" in
            // ["A","B","A"] reports 0.
            KDropDown(
                labelText = stringResource(id = R.string.option),
                selectedValue = listValues[getIndexValue(index)],
                listItems = listValues,
                resourceErrorMessage = null,
                onItemClick = { changedStringValue ->
                    setIndexValue(index, listValues.indexOf(changedStringValue))
                    onChangeValue(getIndexValue(index))
                }
            )
        }
    }
}

/**
 * These helpers only read or assign the state objects' values.
 */
private fun rememberCheckedState(check: Boolean) = mutableStateOf(check)

private fun isCheckedState(checked: MutableState<Boolean>) = checked.value

private fun setCheckedState(checked: MutableState<Boolean>, check: Boolean) {
    checked.value = check
}

private fun createIndexState(index: Int) = mutableIntStateOf(index)

private fun getIndexValue(index: MutableIntState) = index.intValue

private fun setIndexValue(index: MutableIntState, indValue: Int) {
    index.intValue = indValue
}
