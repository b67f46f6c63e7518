/*
 * Animates content in and out with exactly the same transitions as
 * KAnimateExpandBackToUpVertically. Entry is a 50-pixel slide from above, a top-anchored expand
 * and scale, and a fade from 0.3 alpha; exit adds a scale to 1.2.
 */
package md.netinfo.adminapp.compose.common.helpers

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.TransformOrigin

@Composable
fun KAnimateExpandUpToDownVertically(
    visible: Boolean,
    content: @Composable () -> Unit
) {
    // The offset ignores the measured height, so tall and short content both start 50 pixels above
    // their place. remember avoids a new lambda on each recomposition.
    val initialOffset = remember {
        { _: Int ->
            -50  // Fixed initial offset
        }
    }

    // Entry transitions play together. The scale grows from the top centre while the expansion
    // also opens from the top.
    AnimatedVisibility(
        visible = visible,
        enter = slideInVertically(
            initialOffsetY = initialOffset
        ) + expandVertically(  // Additional expansion effect
            expandFrom = Alignment.Top
        ) + scaleIn(  // Additional scaling effect
            transformOrigin = TransformOrigin(0.5f, 0f)
        ) + fadeIn(
            initialAlpha = 0.3f
        ),  // Combine slide, expand, scale and fade
        exit = slideOutVertically() + shrinkVertically() + fadeOut() + scaleOut(  // Additional scaling effect for exit
            targetScale = 1.2f
        )
    ) {
        content()
    }
}
