/*
 * Renders a selector of Tatami items as small coloured circles, driven by a TaltelorViewModel
 * whose LiveData supplies the list, the expanded flag and the refreshing flag. TaltelorSelector
 * observes that state and draws either a single scrolling row or one grid per area, placing a
 * TaltelorItem in each cell. Each item sends taps to the view model's onTaltelorClick, and long
 * presses to selectTaltelor, but only for a selected item. Clicking the header calls
 * toggleTatamiesExpanded, which switches the layout on the next emission.
 */
package md.netinfo.adminapp.view.activities.master.tatamies

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.colors.colorForTheme
import md.netinfo.adminapp.R
import model.Tatami
import color.toComposeColor

/**
 * Draws one tatami as a 36dp circle. It opts in to the experimental foundation API because
 * combinedClickable is used to handle both tap and long press.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun TaltelorItem(
    taltelor: Tatami,
    onClickListener: (Tatami) -> Unit,
    onLongClickListener: (Tatami) -> Unit,
) {
    // A disabled taltelor gets a transparent background, so only its name shows.
    val currentColor = if (taltelor.isSelected) {
        // A non-empty colorCode is used as is; otherwise the result of colorForTheme() is used.
        // Either string is then converted to a Compose Color.
        taltelor.colorCode.ifEmpty { taltelor.colorCode.colorForTheme() }.toComposeColor()
    } else {
        // An unselected item draws no fill behind its clipped circle.
        Color.Transparent
    }
    // The modifier order matters: clip comes before background, so the fill is round. Padding
    // comes after combinedClickable, so the touch target keeps the full 36dp while the text gets
    // 36 − 2·5 = 26dp.
    Box(
        modifier = Modifier
            .clip(CircleShape)
            .background(color = currentColor)
            .size(36.dp)
            .combinedClickable(
                enabled = true,
                onClick = { invokeClick(onClickListener,taltelor) },
                onLongClick = { invokeLongClick(onLongClickListener,taltelor) }
            )
            .padding(5.dp)
    ) {
        // An underline marks a taltelor with a non-empty subtitle. The name stays on one line with
        // an ellipsis to fit the small circle.
        Text(
            text = taltelor.name,
            modifier = Modifier.align(Alignment.Center),
            fontSize = 14.sp,
            textDecoration = if (taltelor.translationLink.isEmpty()) TextDecoration.None
            else TextDecoration.Underline,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }

}

/**
 * A long press is forwarded only for a selected item; on an unselected one it does nothing.
 */
private fun invokeLongClick(onLongClickListener: (Tatami) -> Unit, taltelor: Tatami) {
    if( taltelor.isSelected ) {
        onLongClickListener(taltelor)
    }
}

/**
 * A tap is forwarded whether or not the item is selected.
 */
private fun invokeClick(onClickListener: (Tatami) -> Unit,taltelor: Tatami) {
    onClickListener(taltelor)
}

/**
 * Lays out a header beside the selector body, and recomposes whenever any of the three observed
 * LiveData values changes.
 */
@Composable
fun TaltelorSelector(viewModel: TaltelorViewModel) {

    val tatamies: List<Tatami> by viewModel.getTatamies.observeAsState(initial = emptyList())
    val isExpanded: Boolean by viewModel.isTatamiesExpanded.observeAsState(initial = true)
    // This has no initial value, so it is null until the LiveData emits; the check below compares
    // with true to treat null as not refreshing.
    val isRefreshing by viewModel.isTatamiesRefreshing.observeAsState()

    // The header text and the selector body sit side by side, both top-aligned, starting at the
    // left edge.
    Row(
        modifier = Modifier
            .padding(
                start = 0.dp,
                top = 0.dp,
                end = 0.dp,
            )
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Header of taltelor selector // expand to show more
        Text(
            text = stringResource(id = R.string.tatamies),
            modifier = Modifier.clickable(
                onClick = { viewModel.toggleTatamiesExpanded() }
            ),
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            textDecoration = TextDecoration.Underline
        )

        // The Box lets the progress indicator, drawn last, overlay the row or grids and be centred
        // over them.
        Box(modifier = Modifier.wrapContentSize()) {
            // The expanded flag starts as true, so the grouped grids show until the view model
            // emits otherwise.
            if (!isExpanded) {
                // if colladed, only show a row of tatamies
                LazyRow(
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    contentPadding = PaddingValues(horizontal = 5.dp)
                ) {
                    // Items are addressed by index into the current list. A null contentType puts
                    // every item in the same type for reuse.
                    items(
                        count = tatamies.size,
                        contentType = { null },
                        itemContent = { index ->
                            val taltelor = tatamies[index]
                            TaltelorItem(
                                taltelor = taltelor,
                                onClickListener = { viewModel.onTaltelorClick(taltelor) },
                                onLongClickListener = { viewModel.selectTaltelor(taltelor = taltelor) },
                            )
                        }
                    )
                }
            } else {
                // if not collapsed show grid of tatamies, grouped by category
                // don't make in lazy:
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // group tatamies by category
                    val tatamiesByCategory = tatamies.groupBy { it.area }

                    // groupBy keeps keys in order of first appearance and items in list order. For
                    // example, areas A, B, A give two grids: [first, third] and [second]. The
                    // loop's tatamies shadows the observed list. Each grid uses adaptive columns
                    // of at least 35dp. With 140dp of width and 4dp spacing, it fits 3 columns,
                    // since four would need 4·35 + 3·4 = 152dp.
                    for ((_, tatamies) in tatamiesByCategory) {

                        // grids of tatamies
                        LazyVerticalGrid(
                            columns = GridCells.Adaptive(minSize = 35.dp),
                            modifier = Modifier.padding(
                                start = 5.dp,
                                end = 5.dp
                            ),
                            horizontalArrangement = Arrangement.spacedBy(4.dp),
                            verticalArrangement = Arrangement.spacedBy(4.dp),
                            content = {
                                items(
                                    count = tatamies.size,
                                    contentType = { null },
                                    itemContent = { index ->
                                        val taltelor = tatamies[index]
                                        TaltelorItem(
                                            taltelor = taltelor,
                                            onClickListener = { viewModel.onTaltelorClick(taltelor) },
                                            onLongClickListener = {
                                                viewModel.selectTaltelor(
                                                    taltelor = taltelor
                                                )
                                            }
                                        )

                                    }
                                )
                            }
                        )
                    }

                }
            }

            // show if refreshing
            if (isRefreshing==true) {
                // The indicator is centred over the selector body and shifted by 5dp of start
                // padding.
                CircularProgressIndicator(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .padding(start = 5.dp),
                )
            }
        }
    }
}
