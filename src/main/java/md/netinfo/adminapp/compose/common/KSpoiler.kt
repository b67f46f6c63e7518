/*
 * Wraps KSpoilerEx with a fixed medium-weight text header, so callers pass only a title string and
 * the hidden content.
 */
package md.netinfo.adminapp.compose.common

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import theme.TextSizes

/**
 * defaultExpandedState is handed to KSpoilerEx unchanged as its expandedState; title is always
 * rendered as plain text.
 */
@Composable
fun KSpoiler(
    modifier: Modifier = Modifier,
    defaultExpandedState: Boolean = false,
    title: String,
    spoiledContent: @Composable () -> Unit,
) {
    KSpoilerEx(
        modifier = modifier,
        expandedState = defaultExpandedState,
        // The label ignores the expanded state it receives.
        titleContent = {
            Text(
                text = title,
                fontSize = TextSizes.bodySize,
                fontWeight = FontWeight.Medium
            )
        },
        spoiledContent = spoiledContent,
    )
}
