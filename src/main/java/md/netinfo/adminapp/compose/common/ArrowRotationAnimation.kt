/*
 * Toggles a rotation between 0 and 180 degrees over half a second, suspending until the animation
 * ends.
 */
package md.netinfo.adminapp.compose.common

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween

internal suspend fun ArrowRotationAnimation(label: Animatable<Float, AnimationVector1D>) {
    // Only an exact 0 targets 180; any other value, even mid-flight, targets 0.
    label.animateTo( targetValue = if(label.value==0f) 180f else 0f, animationSpec = tween(durationMillis = 500, easing = FastOutSlowInEasing))
}
