/*
 * Draws a vertical scrollbar thumb on a Canvas sized to a LazyList's viewport, with length and top
 * position derived from the list's layout info. Each derived value recomputes only when the layout
 * it reads changes. With hiding on, every change of the top offset shows the bar and starts a
 * one-second timer that fades it out; until the first scroll, it stays visible.
 */
package md.netinfo.adminapp.compose.common.helpers

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun ScrollBar(
    lazyListState: LazyListState,
    hiding: Boolean = true,
    color: Color = Color.Gray,
    width: Int = 7
) {
    val thumbSize by remember(lazyListState) { derivedStateOf { lazyListState.computeThumbSize() } }
    val topOffset by remember(lazyListState) { derivedStateOf { lazyListState.computeTopOffset() } }

    val scope = rememberCoroutineScope()
    var isShown by remember(lazyListState) { mutableStateOf(true) }

    if (hiding) {
        // Kept across recompositions so each new timer can cancel the one still pending.
        var disposeJob by remember { mutableStateOf<Job?>(null) }
        // When topOffset changes, the old effect's onDispose starts a new hide timer and the new
        // effect shows the bar, so only a second without scrolling hides it.
        DisposableEffect(topOffset) { // disposable effect will reset the timer
            isShown = true
            onDispose {
                disposeJob?.takeIf { it.isActive }?.cancel()
                disposeJob = scope.launch {
                    delay(1000)
                    isShown = false
                }
            }
        }
    }

    val viewportSize by remember(lazyListState) { derivedStateOf { lazyListState.toViewportSize() } }

    AnimatedVisibility(
        visible = isShown,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        Canvas(
            modifier = with(LocalDensity.current) { Modifier.size(viewportSize.width.toDp(), viewportSize.height.toDp()) }
        ) {
            // The thumb sits against the right edge, and width is used here as pixels, not dp.
            drawRect(color, Offset(this.size.width - width, topOffset), Size(width.toFloat(), thumbSize))
        }
    }

}

// Thumb length: the visible items times the share of the viewport that one item of the whole list takes.
private fun LazyListState.computeThumbSize(): Float {
    // Counts the visible items. For example, a 1000px viewport with 10 of 50 items visible gives
    // 10 × 1000 / 50 = 200px.
    val count: Int = layoutInfo.visibleItemsInfo.lastIndex + 1

    val viewportHeight = layoutInfo.viewportSize.height
    return count * (viewportHeight.toFloat() / (layoutInfo.totalItemsCount.takeIf { it > 0 } ?: 1))
}

private fun LazyListState.toViewportSize(): IntSize {
    return layoutInfo.viewportSize
}

private fun LazyListState.computeTopOffset(): Float {
    val viewportHeight = layoutInfo.viewportSize.height
    // Both counts fall back to 1 so an empty list does not divide by zero.
    val itemsCount = layoutInfo.visibleItemsInfo.size.takeIf { it > 0 } ?: 1
    val heightItemsCount = layoutInfo.totalItemsCount.takeIf { it > 0 } ?: 1
    // Assumes each item takes about viewport / visible count in height. For example, with a 1000px
    // viewport, 50 items and 10 visible, first index 5 at a 50px scroll offset gives 20 × 5 + 20 ×
    // 50 / 100 = 110px.
    return viewportHeight.toFloat() / heightItemsCount * firstVisibleItemIndex +
        viewportHeight.toFloat() / heightItemsCount * firstVisibleItemScrollOffset / (viewportHeight.toFloat() / itemsCount)
}
