/*
 * Lays out totalCount items as a non-lazy grid of Rows inside a Column, passing each cell's flat
 * index to content so callers map indices to their own data.
 */
package md.netinfo.adminapp.compose.common.helpers

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlin.math.ceil

@Composable
fun KVerticalGrid(
    modifier: Modifier = Modifier,
    columnCount: Int,
    totalCount: Int,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    content: @Composable (Int) -> Unit,
) {
    // Rounds up so a partial last row is still drawn, e.g. 7 items in 3 columns gives ceil(2.33) =
    // 3 rows.
    val rowCount = ceil(totalCount / columnCount.toDouble()).toInt()

    Column(modifier = modifier) {
        repeat(rowCount) { r ->

            Row(
                modifier = Modifier.fillMaxWidth()
            ) {
                repeat(columnCount) { c ->
                    val currentIndex = r * columnCount + c
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .padding(contentPadding),
                    ) {
                        // Cells past the last item remain as empty weighted boxes, so the short
                        // final row keeps the same column widths.
                        if (currentIndex < totalCount)
                            content(currentIndex)
                    }
                }
            }

        }
    }
}
