/*
 * Shows a heading above a four-column grid of checkboxes, one cell per filter item. KVerticalGrid
 * passes each cell's index, which picks the item from initFilterObjects. A toggle stores the new
 * state on that item and reports it through onChange.
 */
package md.netinfo.adminapp.compose.common.filters

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import md.netinfo.adminapp.R
import md.netinfo.adminapp.compose.common.KCheckBox
import md.netinfo.adminapp.compose.common.helpers.KVerticalGrid
import md.netinfo.adminapp.utils.FilterItem

@Composable
fun KTatamisFilter(initFilterObjects: List<FilterItem>, onChange: (FilterItem) -> Unit) {
    Column {
        Text(text = stringResource(id = R.string.select_taltelor))
        KVerticalGrid(columnCount = 4, totalCount = initFilterObjects.size) {
            val item = initFilterObjects[it]
            KCheckBox(
                modifier = Modifier.fillMaxWidth(),
                name = item.label,
                initValue = item.isChecked,
                onChangeValue = { setCheckedAndNotify(item, onChange, it) }
            )
        }
    }
}

/**
 * Writes isChecked on the list's own item before calling onChange, so the callback sees the
 * updated value.
 */
private fun setCheckedAndNotify(item: FilterItem, onChange: (FilterItem) -> Unit, checked: Boolean) {
    item.isChecked = checked
    onChange.invoke(item)
}
