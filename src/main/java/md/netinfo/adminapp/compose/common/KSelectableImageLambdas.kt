/*
 * Keeps fixed composable content lambdas as properties of one object, so the same instances are
 * reused on every recomposition instead of being rebuilt at each call site. Three of them render
 * short text labels and one renders a loading spinner for an async image.
 */
package md.netinfo.adminapp.compose.common

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope
import md.netinfo.adminapp.R
import theme.TextSizes

// Composable content slots used by KSelectableImage.
internal object KSelectableImageLambdas {
    /**
     * The RowScope receiver lets this fill row-shaped content slots; it uses the smaller label
     * text size.
     */
    val textButtonIconLambda: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.pref),
            fontSize = TextSizes.labelSize
        )
    }

    /**
     * Has no receiver, so it fits plain content slots, and uses body size rather than label size;
     * its text comes from a resource id written as a literal integer.
     */
    val iconLambda: @Composable () -> Unit = {
        Text(
            text = stringResource(id = 2131886247),
            fontSize = TextSizes.bodySize
        )
    }

    val textButtonLabelLambda: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.gallery),
            fontSize = TextSizes.labelSize
        )
    }

    // Shown while the image is still loading.
    val subcomposeImageLambda: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit = {
        Box(
            modifier = Modifier.fillMaxSize()
        ) {
            // Filling the box and centering the indicator keeps the spinner in the middle of
            // whatever space the image slot takes.
            CircularProgressIndicator(
                modifier = Modifier.align(
                    Alignment.Center
                )
            )
        }
    }
}
