/*
 * Renders a title followed by one checkbox per FilterItem; on each change the new checked value is
 * written into that item, and the same item is then handed to onChange.
 */
package md.netinfo.adminapp.compose.common.filters

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import md.netinfo.adminapp.compose.common.KCheckBoxOneLine
import md.netinfo.adminapp.utils.FilterItem

@Composable
fun UniversalFilter(
    @StringRes titleId: Int,
    initFilterObjects: List<FilterItem>?,
    onChange: (FilterItem) -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(text = stringResource(id = titleId))
        // A null list shows only the title.
        initFilterObjects?.forEach { item ->
            KCheckBoxOneLine(
                initValue = item.isChecked,
                name = item.label,
            ) {
                onItemChanged(item, onChange, it)
            }
        }
    }
}

private fun onItemChanged(
    item: FilterItem,
    onChange: (FilterItem) -> Unit,
    it: Boolean,
) {
    // The item is changed in place before the callback, so any list holding it already has the new
    // value when onChange runs.
    item.isChecked = it
    onChange(item)
}
