/*
 * Renders the category list held by TaltelorViewModel as cards of toggle buttons, with pull-down
 * refresh. CategoriesListForViewModel observes the view model's LiveData and hands the list to
 * CategoriesList. For each item, CategoriesList picks CategoryKata (a single toggle) when a
 * defaultWeight is present, or Category (a grid of weights plus a summary) when it is not. Every
 * click goes back to the view model, and the screen recomposes when its LiveData changes. The only
 * local state is the scroll position, which the list shares with ScrollBar.
 */
package md.netinfo.adminapp.view.activities.master.tatamies

import model.CategoriesInfo
import model.CategoryWeight
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import md.netinfo.adminapp.R
import md.netinfo.adminapp.compose.common.helpers.ScrollBar
import theme.Dimens

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CategoriesList(categories: List<CategoriesInfo>, viewModel: TaltelorViewModel) {
    // observeAsState yields null until the LiveData has a value; the == true test below treats
    // null like false, so the refresh indicator shows only on an explicit true.
    val isRefreshLayout = viewModel.isCategoriesRefreshing.observeAsState()
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The header passes an empty string as the format argument of categories_list_header.
        Text(
            text = stringResource(id = R.string.categories_list_header, ""),
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold
        )
        // A pull calls fetchCategories, and the indicator stops only when the view model sets
        // isCategoriesRefreshing back to something other than true.
        PullToRefreshBox(
            isRefreshing = isRefreshLayout.value == true,
            onRefresh = { viewModel.fetchCategories() }
        ) {
            // The same state object drives both the LazyColumn and ScrollBar, so the scrollbar
            // follows the list's actual scroll position.
            val listState = rememberLazyListState()
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.TopCenter
            ) {
                LazyColumn(
                    state = listState
                ) {
                    // No key is passed, so items are identified by position. A non-null
                    // defaultWeight gives a single CategoryKata toggle for that weight; otherwise
                    // Category gets otherWeights as weightsFrom and weights as weightsTo.
                    items(
                        items = categories
                    ) { category ->
                        category.defaultWeight?.let {
                            CategoryKata(
                                categoryName = category.name,
                                newFormatCategory = it,
                                typeId = category.code,
                                viewModel = viewModel
                            )
                        } ?: run {
                            Category(
                                categoryName = category.name,
                                weightsFrom = category.otherWeights,
                                weightsTo = category.weights,
                                viewModel = viewModel
                            )
                        }
                    }
                }
                ScrollBar(listState)
            }
        }
    }
}

@Composable
fun CategoriesListForViewModel(viewModel: TaltelorViewModel) {
    val categories = viewModel.getCategories.observeAsState()
    // A null LiveData value, before anything is loaded, renders as an empty list.
    CategoriesList(categories = categories.value ?: listOf(), viewModel = viewModel)
}

/**
 * Shows every weightsTo entry as a clickable toggle, three per row, then a summary button that
 * pairs the last picked weightsTo entry with the weightsFrom entry at the same index.
 */
@Composable
fun Category(
    categoryName: String,
    weightsFrom: List<CategoryWeight>,
    weightsTo: List<CategoryWeight>,
    viewModel: TaltelorViewModel,
) {
    Card(
        modifier = Modifier
            .padding(start = 2.dp, top = 5.dp, end = 2.dp, bottom = 5.dp)
            .shadow(elevation = Dimens.cardElevation)
            .fillMaxWidth()
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = categoryName,
                modifier = Modifier.padding(start = 10.dp, top = 10.dp),
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold
            )
            Spacer(modifier = Modifier.padding(top = 2.dp))
            VerticalGrid(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 10.dp),
                columns = 3,
            ) {
                // A toggle's look comes only from weight.enabled, and the click only notifies the
                // view model, so the button changes once an updated list is published.
                weightsTo.forEachIndexed { _, weight ->
                    Weight(
                        modifier = Modifier.padding(
                            horizontal = 10.dp,
                            vertical = 4.dp,
                        ),
                        isPicked = weight.enabled,
                        text = weight.label,
                        onClick = { viewModel.onWeightClick(weight) }
                    )
                }
            }
            VerticalGrid(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 10.dp, end = 10.dp, bottom = 10.dp),
                columns = 3,
            ) {
                // Without a picked weight the placeholder text is not found in the list, so the fallback is shown
                val lastPickedWeightTo = try {
                    // last returns the final enabled entry and throws NoSuchElementException when
                    // none is enabled.
                    weightsTo.last { it.enabled }
                } catch (e: NoSuchElementException) {
                    stringResource(R.string.no_more_weights)
                }
                // The summary label is weightsFrom at the index the last picked weight has in
                // weightsTo; indexOf returns the first equal element. Example: enabled at indices
                // 0 and 2 gives index 2 and weightsFrom[2].label. If weightsFrom has only two
                // entries, getOrNull gives null and no_more_weights is shown. The button has no
                // onClick and is highlighted while any weight is enabled.
                Weight(
                    modifier = Modifier.padding(
                        horizontal = 10.dp,
                        vertical = 4.dp,
                    ),
                    isPicked = weightsTo.any { it.enabled },
                    text = weightsFrom.getOrNull(weightsTo.indexOf(lastPickedWeightTo))?.label
                        ?: stringResource(R.string.no_more_weights),
                )
            }
        }
    }
}

/**
 * One toggle for the category's defaultWeight, labelled with the view model's type name for typeId
 * rather than the weight's label; a click goes to onKataClick.
 */
@Composable
fun CategoryKata(
    categoryName: String,
    newFormatCategory: CategoryWeight,
    typeId: String,
    viewModel: TaltelorViewModel,
) {
    Card(
        modifier = Modifier
            .padding(start = 2.dp, top = 5.dp, end = 2.dp, bottom = 5.dp)
            .shadow(elevation = Dimens.cardElevation)
            .fillMaxWidth()
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = categoryName,
                modifier = Modifier.padding(start = 10.dp, top = 10.dp),
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold
            )
            Weight(
                modifier = Modifier
                    .align(Alignment.Start)
                    .padding(top = 10.dp, end = 20.dp, bottom = 10.dp),
                isPicked = newFormatCategory.enabled,
                text = viewModel.getCategoryTypeName(typeId),
                onClick = { viewModel.onKataClick(newFormatCategory) }
            )
        }
    }
}

/**
 * Shared toggle button for both card kinds; when onClick is null the button still renders and can
 * be pressed, but the press does nothing.
 */
@Composable
fun Weight(
    modifier: Modifier = Modifier,
    text: String,
    isPicked: Boolean,
    onClick: (() -> Unit)? = null
) {
    // Picked buttons use the theme's primary color as their container color.
    val backgroundColor =
        if (isPicked) MaterialTheme.colorScheme.primary else Color.Unspecified
    Button(
        onClick = { onClick?.invoke() },
        modifier = modifier,
        colors = ButtonDefaults.buttonColors(containerColor = backgroundColor)
    ) {
        // Labels are limited to one line and ellipsized, so long weight names do not wrap inside
        // the three-column grid.
        Text(
            text = text,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}
