/*
 * Renders a stateless list: the categories and the refreshing flag come from the caller. A pull
 * calls categoriesViewModel.refresh with the tournament's id, and the new results come back
 * through those same parameters. A placeholder is drawn over the empty list when there is nothing
 * to show, and a scroll bar follows the list's state.
 */
package md.netinfo.adminapp.compose.guest.categories

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.navigation.NavController
import domain.Category2
import md.netinfo.adminapp.R
import md.netinfo.adminapp.compose.common.helpers.ScrollBar
import theme.AppColors
import theme.Dimens
import tournament.Tournament2

/**
 * The categories list of the guest categories tab: one card per category with its type, gender,
 * ages and tatami; pulling reloads the tournament's categories.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CategoriesContent(
    tournament: Tournament2,
    categoriesViewModel: CategoriesRepository,
    navController: NavController,
    categories: List<Category2>,
    isRefreshing: Boolean
) {
    PullToRefreshBox(
        isRefreshing = isRefreshing,
        onRefresh = { categoriesViewModel.refresh(tournament.id) }
    ) {
        Box(modifier = Modifier.padding(horizontal = Dimens.paddingMedium).fillMaxSize()) {
            // The placeholder is hidden while refreshing, so a first load does not flash "no data"
            // before any results arrive.
            if (categories.isEmpty() && !isRefreshing) {
                Text(
                    text = stringResource(R.string.placeholder_no_data),
                    modifier = Modifier.padding(Dimens.padding),
                    color = AppColors.secondaryText,
                    fontSize = Dimens.textSizeLarge
                )
            }
            // Remembered here and shared with ScrollBar, so the bar tracks this list's scroll
            // position.
            val listState = rememberLazyListState()
            // Composed even when empty; the placeholder and the list share the same Box.
            LazyColumn(state = listState) {
                items(categories) { category ->
                    Card(modifier = Modifier.padding(Dimens.paddingSmall).fillMaxWidth()) {
                        Column(modifier = Modifier.padding(Dimens.paddingMedium)) {
                            Text(category.categoryName, fontSize = Dimens.textSizeMedium, fontWeight = FontWeight.Bold)
                            Text(category.categoryTypeName, fontSize = Dimens.textSizeSmall)
                            // The ages resource is formatted with ageFrom and ageTo as its two
                            // arguments, for example 10 and 13.
                            Text(
                                stringResource(R.string.guest_category_ages, category.ageFrom, category.ageTo),
                                fontSize = Dimens.textSizeSmall
                            )
                            // Categories with no tatami name skip this line rather than showing a
                            // blank row.
                            if (category.taltelorName.isNotEmpty()) {
                                Text(category.taltelorName, fontSize = Dimens.textSizeSmall)
                            }
                        }
                    }
                }
            }
            // Drawn after the list inside the Box, so it sits above the list.
            ScrollBar(listState)
        }
    }
}
