package md.netinfo.adminapp.compose.guest.tatamis

import taltelor.TaltelorInfo
import theme.Dimens
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

/** Lazy list item: the tatamis block for the key at the index and a spacer; nothing when the key has no tatamis. */
internal class GuestTatamisItemContent(
    private val keys: List<String>,
    private val tatamisByKey: Map<String, List<TaltelorInfo>>,
    private val onLink: (String) -> Unit,
) {
    @Composable
    fun LazyItemScope.renderItem(index: Int) {
        val key = keys[index]
        val items = tatamisByKey[key].orEmpty()
        // A key missing from the map counts as empty, so nothing is emitted, not even the spacer.
        if (items.isEmpty()) return
        val first = items[0]
        // Only the first taltelor sets the block title. The formatted code is used when its title is
        // empty.
        val displayTitle = first.title.ifEmpty {
            // R.string.guest_taltelor_card_title_format
            stringResource(id = 2131886191, first.code)
        }
        // Keyed on onLink, so a new forwarder is made only when the callback changes.
        val forwardLink = remember(onLink) { LinkClickForwarder(onLink) }
        TatamisBlock(
            blockName = displayTitle,
            tatamisWrappers = items,
            gotoLink = forwardLink,
        )
        Spacer(modifier = Modifier.padding(top = Dimens.itemSpacing))
    }
}
