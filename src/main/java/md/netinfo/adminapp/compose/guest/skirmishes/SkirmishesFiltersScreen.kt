/*
 * Lays out a filter panel for skirmishes, built from the filter lists that SkirmishesViewModel
 * exposes as LiveData. Each section redraws when its list changes and passes every picked
 * FilterItem to a matching update method on the view model. A scrolling column holds the sections
 * and a fixed row of two buttons sits below it. The back-arrow button calls applyFiltersAndPost
 * and then closes the panel, and the refresh button calls refreshFilters and leaves the panel
 * open.
 */
package md.netinfo.adminapp.compose.guest.skirmishes

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import md.netinfo.adminapp.R
import md.netinfo.adminapp.compose.common.filters.KPastFutureFilter
import md.netinfo.adminapp.compose.common.filters.KTatamisFilter
import md.netinfo.adminapp.compose.common.filters.UniversalFilter
import md.netinfo.adminapp.compose.common.filters.KCategoryTypesFilter
import md.netinfo.adminapp.utils.FilterItem
import theme.Dimens

/**
 * Picks are passed to the view model as soon as they are made, but only the back-arrow button
 * calls applyFiltersAndPost, so closing by system back leaves whatever those update calls already
 * did.
 */
@Composable
fun SkirmishesFiltersScreen(skirmishesViewModel: SkirmishesViewModel, onHideFilters: () -> Unit) {
    // System back closes the filters without applying them
    BackHandler {
        onHideFilters()
    }
    Column(
        modifier = Modifier
            .padding(
                start = Dimens.screenPadding(),
                top = Dimens.screenPadding(),
                end = Dimens.screenPadding(),
                bottom = Dimens.screenPadding()
            )
            .fillMaxSize(),
        verticalArrangement = Arrangement.SpaceBetween
    ) {
        // The weight of 1f gives the scrolling area all height the button row does not use, so the
        // buttons stay at the bottom however long the filter list grows.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .weight(1f),
            verticalArrangement = Arrangement.Top
        ) {
            val taltelorFilters by skirmishesViewModel.taltelorFilterList.observeAsState()
            // The taltelor section is hidden while the list is null or empty.
            taltelorFilters?.let {
                if (it.isNotEmpty()) {
                    KTatamisFilter(it) { filterItem: FilterItem ->
                        skirmishesViewModel.updateTaltelorFilter(filterItem)
                    }
                }
            }
            // An empty list is the starting value here, so the time section is always drawn, even
            // with no items, unlike the sections after it.
            val timeFilters by skirmishesViewModel.skirmishesTimeFilterList.observeAsState(emptyList())
            KPastFutureFilter(timeFilters) { filterItem: FilterItem ->
                skirmishesViewModel.updateTimecodeFilter(filterItem)
            }

            val categoryTypesFilters by skirmishesViewModel.categoryTypeFilterList.observeAsState(emptyList())
            if (categoryTypesFilters.isNotEmpty()) {
                KCategoryTypesFilter(categoryTypesFilters, { filterItem: FilterItem ->
                    skirmishesViewModel.updateCategoryTypeFilter(filterItem)
                })
            }

            // With no starting value this is null until the LiveData emits, so isNullOrEmpty hides
            // the category section both before loading and when the list is empty.
            val categoryFilters by skirmishesViewModel.categoryFilterList.observeAsState()
            if (!categoryFilters.isNullOrEmpty()) {
                UniversalFilter(R.string.category, initFilterObjects = categoryFilters, onChange = { filterItem: FilterItem ->
                    skirmishesViewModel.updateCategoryFilters(filterItem)
                })
            }
        }
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly
        ) {
            // applyFiltersAndPost is called before onHideFilters, so the filters are applied while
            // this screen is still shown and only then is it closed.
            Button(onClick = {
                skirmishesViewModel.applyFiltersAndPost()
                onHideFilters()
            }) {
                Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
            // The panel stays open after a refresh, and the sections redraw from whatever lists
            // the view model then emits.
            Button(onClick = { skirmishesViewModel.refreshFilters() }) {
                Icon(imageVector = Icons.Filled.Refresh, contentDescription = null)
            }
        }
    }
}
