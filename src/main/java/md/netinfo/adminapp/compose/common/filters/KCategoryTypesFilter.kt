/*
 * Renders a column of checkboxes, headed by the paid-services label, with one checkbox per filter
 * item. Each toggle writes the new state into that same FilterItem object and then hands the item
 * to onChange, so the caller's list and the callback stay in step.
 */
package md.netinfo.adminapp.compose.common.filters

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import md.netinfo.adminapp.R
import md.netinfo.adminapp.compose.common.KCheckBoxOneLine
import md.netinfo.adminapp.utils.FilterItem

@Composable
fun KCategoryTypesFilter(
    initFilterObjects: List<FilterItem>,
    onChange: (FilterItem) -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(stringResource(R.string.paid_services))
        for (filterItem in initFilterObjects) {
            KCheckBoxOneLine(
                initValue = filterItem.isChecked,
                name = filterItem.label
            ) {
                // The item is mutated in place before the callback runs, so onChange receives the
                // object already holding the new value, and the original list reflects it too.
                filterItem.isChecked = it
                onChange(filterItem)
            }
        }
    }
}
