/*
 * Lays children out in equal-width columns, dealing them round-robin by index so each column
 * stacks its items top to bottom. Sizing and placement use the same index-to-column mapping, so
 * positions match the measured column heights.
 */
package md.netinfo.adminapp.view.activities.master.tatamies

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.unit.Constraints

@Composable
fun VerticalGrid(
    modifier: Modifier = Modifier,
    columns: Int = 2,
    content: @Composable () -> Unit,
) {
    Layout(
        content = content,
        modifier = modifier
    ) { measurables, constraints ->
        val columnWidth = constraints.maxWidth / columns

        val measureConstraints = Constraints(
            minWidth = columnWidth,
            maxWidth = columnWidth,
            minHeight = constraints.minHeight,
            maxHeight = constraints.maxHeight,
        )

        val placeable = measurables.map { measurable ->
            measurable.measure(measureConstraints)
        }

        val columnHeights = IntArray(columns)

        // With 2 columns, item 5 goes to column 1, below items 1 and 3.
        placeable.forEachIndexed { index, measurable ->
            val column = index % columns

            columnHeights[column] += measurable.height
        }

        // Tallest column, limited to the maximum height allowed
        val layoutHeight = (columnHeights.maxOrNull() ?: constraints.minHeight)
            .coerceAtMost(constraints.maxHeight)

        layout(constraints.maxWidth, layoutHeight) {
            val columnY = IntArray(columns)

            placeable.forEachIndexed { index, measurable ->
                val column = index % columns

                measurable.placeRelative(
                    column * columnWidth,
                    columnY[column],
                )

                // Each column's next item starts where the previous one ended.
                columnY[column] += measurable.height
            }
        }
    }
}
