/*
 * Observes the skirmishes view model's LiveData as Compose state and lays out the tab: an optional
 * filter summary, then either a message or the list. Pulling refetches the categories, types and
 * skirmishes for the tournament id, and the results return through the same LiveData.
 */
package md.netinfo.adminapp.compose.guest.skirmishes

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import md.netinfo.adminapp.compose.common.helpers.ScrollBar
import theme.AppColors
import theme.Dimens
import tournament.Tournament2

/**
 * The skirmishes of the guest skirmishes tab: the summary of the checked filters, then one item
 * per skirmish, or the message when there is none; pulling fetches again.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SkirmishesList(tournament: Tournament2, skirmishesViewModel: SkirmishesViewModel) {
    // The initial values cover the time before each LiveData emits, so the first frame shows an
    // empty list and no spinner.
    val skirmishes by skirmishesViewModel.skirmishes.observeAsState(emptyList())
    val isRefreshing by skirmishesViewModel.isRefreshing.observeAsState(false)
    val constantMessage by skirmishesViewModel.constantMessage.observeAsState(null)
    val filtersSummary by skirmishesViewModel.filtersSummaryText.observeAsState("")
    // Handed to every item; it is null when no search is set.
    val searchString by skirmishesViewModel.filterString.observeAsState(null)

    PullToRefreshBox(
        isRefreshing = isRefreshing,
        onRefresh = { skirmishesViewModel.fetchCategoriesTypesAndSkirmishes(tournament.id) }
    ) {
        Column(modifier = Modifier.padding(horizontal = Dimens.paddingMedium).fillMaxSize()) {
            if (filtersSummary.isNotEmpty()) {
                Text(filtersSummary, modifier = Modifier.padding(Dimens.paddingSmall), fontSize = Dimens.textSizeSmall)
            }
            // Copied to a local val so the null check smart-casts, which a delegated property
            // cannot do.
            val message = constantMessage
            // The message replaces the list only when not refreshing; during a refresh the list
            // shows instead, even if it is empty.
            if (!isRefreshing && message != null) {
                Text(
                    stringResource(message),
                    modifier = Modifier.padding(Dimens.padding),
                    color = AppColors.secondaryText,
                    fontSize = Dimens.textSizeLarge,
                    fontWeight = FontWeight.Bold
                )
            } else {
                Box {
                    val listState = rememberLazyListState()
                    LazyColumn(state = listState) {
                        // The third argument is true for zero or for two or more participants, and
                        // false only for exactly one.
                        items(skirmishes) { skirmish ->
                            KataSkirmishItem(skirmish, searchString, skirmish.tasks.size != 1, skirmishesViewModel)
                        }
                    }
                    // Shares listState with the list and sits in the same Box, so it overlays the
                    // list.
                    ScrollBar(listState)
                }
            }
        }
    }
}
