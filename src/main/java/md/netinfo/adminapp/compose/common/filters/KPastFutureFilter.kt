/*
 * Shows a heading and one single-line checkbox per filter item, in list order. A toggle writes the
 * new state into that same FilterItem, then hands it to onChange.
 */
package md.netinfo.adminapp.compose.common.filters

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import md.netinfo.adminapp.R
import md.netinfo.adminapp.compose.common.KCheckBoxOneLine
import md.netinfo.adminapp.utils.FilterItem

@Composable
fun KPastFutureFilter(initFilterObjects: List<FilterItem>, onChange: (FilterItem) -> Unit) {
    Column {
        Text(text = stringResource(id = R.string.show_games))
        for (item in initFilterObjects) {
            KCheckBoxOneLine(
                name = item.label,
                initValue = item.isChecked,
                onChangeValue = { setCheckedAndNotify(item, onChange, it) }
            )
        }
    }
}

/**
 * Sets isChecked on the shared item before invoking onChange, so the callback already sees the new
 * value.
 */
private fun setCheckedAndNotify(item: FilterItem, onChange: (FilterItem) -> Unit, it: Boolean) {
    item.isChecked = it
    onChange.invoke(item)
}
