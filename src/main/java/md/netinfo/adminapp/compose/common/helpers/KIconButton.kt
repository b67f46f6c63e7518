/*
 * Wraps an Icon in a clickable IconButton, passing the click handler straight through and using
 * color as the icon tint.
 */
package md.netinfo.adminapp.compose.common.helpers

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import theme.Dimens

@Composable
fun KIconButton(
    onClick: () -> Unit,
    imageVector: ImageVector,
    contentDescription: String?,
    color: Color = Color.Unspecified
) {
    IconButton(onClick = onClick) {
        // Under Material3, the default Color.Unspecified tint applies no tint, so the vector draws
        // in its own colours. Dimens.dist16 pads the icon on both horizontal sides.
        Icon(
            modifier = Modifier.padding(horizontal = Dimens.dist16),
            imageVector = imageVector,
            contentDescription = contentDescription,
            tint = color
        )
    }
}
