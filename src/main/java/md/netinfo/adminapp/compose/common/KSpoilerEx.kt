/*
 * Renders a collapsible section with a clickable header row and a body that animates in and out.
 * The header holds the caller's title and an arrow icon. Whether it is expanded lives in a
 * saveable MutableState, and the arrow angle lives in an Animatable. A click flips the state at
 * once and launches the arrow rotation on the composition's coroutine scope. The title lambda
 * receives the current expanded flag, so it can change how it looks.
 */
package md.netinfo.adminapp.compose.common

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import md.netinfo.adminapp.R
import theme.Dimens

@Composable
fun KSpoilerEx(
    modifier: Modifier = Modifier,
    expandedState: Boolean = false,
    titleContent:   @Composable (Boolean) -> Unit,
    spoiledContent: @Composable ()        -> Unit) {

    // rememberSaveable keeps the flag across configuration changes; expandedState only seeds it,
    // so later changes to that parameter are not picked up.
    val expanded = rememberSaveable { createExpandedState(expandedState) }
    // Arrow angle in degrees, moved between 0 and 180 by ArrowRotationAnimation.
    val rotation = remember { Animatable(0f) }
    val scope    = rememberCoroutineScope()

    Column(
        modifier = modifier
            .fillMaxWidth(),
        verticalArrangement   = Arrangement.Top,
        horizontalAlignment   = Alignment.Start

    ) {

        // The whole row, title and arrow alike, is the toggle target.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onToggleClick(scope, expanded, rotation) },
            horizontalArrangement = Arrangement.Start) {

            // The title takes 95% of the row width, leaving the rest for the arrow.
            Box(modifier = Modifier.fillMaxWidth(0.95f), contentAlignment = Alignment.CenterStart) {
                titleContent(expanded.isExpanded())
            }

            // The "less" arrow is shown only while expanded and the rotation is between its end points
            val drawableId = if (expanded.isExpanded() && rotation.value in 0.1f..179.9f) R.drawable.baseline_expand_less_24 else R.drawable.baseline_expand_more_24

            // At rest the more-icon is drawn at 0 or 180 degrees, so a 180 turn makes it point the
            // other way.
            Icon(painter           = painterResource(drawableId),
                // -> Use IconButton or simply Icon modifier then Clickable
                modifier           = Modifier
                    .fillMaxHeight()
                    .rotate(rotation.value)
                    .align(Alignment.CenterVertically),
                contentDescription = "dropdown icon"
            )


        }
        // The body is shown only while expanded, using AnimatedVisibility's default enter and exit
        // transitions.
        AnimatedVisibility(
            modifier   = Modifier.padding(Dimens.contentPadding),
            visible = expanded.isExpanded()
        ) {
            spoiledContent()
        }
    }
}

private fun createExpandedState(expandedState: Boolean) = mutableStateOf(expandedState)

private fun MutableState<Boolean>.isExpanded()                 = this.value
private fun MutableState<Boolean>.setExpanded(newState: Boolean) {
    this.value = newState
}

/**
 * The flag flips synchronously, so the body starts showing or hiding on the next recomposition
 * while the arrow turns in its own coroutine.
 */
private fun onToggleClick(scope: CoroutineScope, expanded: MutableState<Boolean>, rotation: Animatable<Float, AnimationVector1D>) {
    expanded.setExpanded(!expanded.isExpanded())
    rotation.updateRotation(scope)
}

/**
 * Each click launches a new coroutine; a new animateTo cancels one already running on the same
 * Animatable, so the latest click wins.
 */
private fun Animatable<Float, AnimationVector1D>.updateRotation(scope: CoroutineScope) {
    scope.launch {
        ArrowRotationAnimation(this@updateRotation)
    }
}
