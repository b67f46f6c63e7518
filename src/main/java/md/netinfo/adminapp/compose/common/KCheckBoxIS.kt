/*
 * Renders a labelled checkbox row: a name with an optional smaller description, placed beside a
 * Checkbox, with the checked flag held in saveable local state. Toggling writes that state through
 * the private helpers and then passes the new value to onChangeValue, so the box updates even when
 * the caller keeps no state of its own.
 */
package md.netinfo.adminapp.compose.common

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import md.netinfo.adminapp.compose.common.helpers.KComposableSequence
import theme.AppTheme

/**
 * Сomposable draw two text view one below the other:
 * first - name; and second - optional description
 * and check box view in order depend by nameDescriptionFirst
 */
@Composable
fun KCheckBoxIS(
    modifier: Modifier = Modifier,
    initValue: Boolean = false,
    nameDescriptionFirst: Boolean = false,
    name: String,
    description: String? = null,
    onChangeValue: (Boolean) -> Unit
) {
    // Remembered without keys, so initValue only seeds the first composition and later changes to
    // it are ignored; rememberSaveable keeps the value across recreation.
    val checked = rememberSaveable { createCheckedState(initValue) }
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        KComposableSequence(
            nameDescriptionFirst,
            {
                // The weights 6 and 1 split the row so the text takes six sevenths of the width
                // and the checkbox one seventh.
                Column(modifier = Modifier.weight(6f), horizontalAlignment = Alignment.Start) {
                    Text(name, fontSize = AppTheme.fontSizeNormal, softWrap = true)
                    description?.let { Text(text = it, fontSize = AppTheme.fontSizeSmall, softWrap = true) }
                }
            },
            {
                Checkbox(
                    modifier = Modifier.weight(1f),
                    checked = isChecked(checked = checked),
                    onCheckedChange = {
                        writeChecked(checked, it)
                        onChangeValue(it)
                    }
                )
            }
        )
    }
}

/**
 * The composable reads and writes the checked flag only through these helpers.
 */
private fun createCheckedState(checked: Boolean): MutableState<Boolean> = mutableStateOf(checked)
private fun readChecked(checked: MutableState<Boolean>): Boolean = checked.value
private fun writeChecked(checked: MutableState<Boolean>, value: Boolean) {
    checked.value = value
}

private fun isChecked(checked: MutableState<Boolean>) = readChecked(checked)
