/*
 * Shows an image loaded asynchronously with Coil inside a rounded, optionally bordered box, and
 * uses a drawable resource when no URI is given.
 */
package md.netinfo.adminapp.compose.common

import android.net.Uri
import androidx.annotation.DrawableRes
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import coil.compose.AsyncImage
import coil.request.ImageRequest
import theme.AppTheme

@Composable
fun KImage(
    modifier: Modifier = Modifier,
    imageUri: Uri? = null,
    showBorder: Boolean = true,
    @DrawableRes placeholderDrawableRes: Int,
) {

    val borderShape = RoundedCornerShape(AppTheme.cornerRadius)
    // When showBorder is false, an empty Modifier keeps the chain below unchanged and only drops
    // the outline.
    val borderModifier = if (showBorder) Modifier.border(
        width = AppTheme.borderWidth,
        color = MaterialTheme.colorScheme.outline,
        shape = borderShape
    ) else Modifier

    // The caller's modifier comes first, then the border, then the clip, so the image corners are
    // trimmed to the outline's radius.
    Box(
        modifier = modifier
            .then(borderModifier)
            .clip(RoundedCornerShape(AppTheme.cornerRadius)),
        contentAlignment = Alignment.Center
    ) {
        // A null imageUri makes the placeholder resource itself the request data; otherwise the
        // placeholder shows only while the URI loads.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(imageUri ?: placeholderDrawableRes)
                .placeholder(placeholderDrawableRes)
                .build(),
            contentDescription = null,
            modifier = Modifier.fillMaxSize()
        )
    }
}
