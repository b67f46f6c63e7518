/*
 * Shows a full-screen filter panel for guest events, backed by the view model. The time filter's
 * objects come from the view model's timeFilterList LiveData, and each change is pushed back
 * through updateTimeFilters. A bottom row holds two buttons: one calls filterAndPost and then
 * hides the panel, and the other calls clearFilters. Back navigation hides the panel through the
 * same onHideFilters callback.
 */
package md.netinfo.adminapp.compose.guest.events

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import md.netinfo.adminapp.compose.common.filters.KPastFutureFilter
import theme.Dimens

@Composable
fun EventsFiltersScreen(
    onHideFilters: () -> Unit,
    eventsViewModel: GuestEventsViewModel
) {

    // Back press only hides the panel; no filterAndPost call is made on this path, unlike the
    // first button.
    BackHandler {
        onHideFilters()
    }


    Column(
        modifier = Modifier
            .padding(
                start = Dimens.spacing(),
                top = Dimens.spacing(),
                end = Dimens.spacing(),
                bottom = Dimens.spacing()
            )
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        // weight(1f) gives the scrolling area only the height left after the button row is
        // measured, so the buttons stay pinned at the bottom.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .weight(1f)
        ) {

            // The emptyList initial value covers the time before the LiveData has emitted, and the
            // elvis operator below also covers a null being posted.
            val timeFilterObjects by eventsViewModel.timeFilterList.observeAsState(emptyList())

            KPastFutureFilter(initFilterObjects = timeFilterObjects ?: emptyList())
            {
                eventsViewModel.updateTimeFilters(it)
            }
        }

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .fillMaxWidth()
        )
        {
            // Runs filterAndPost before closing the panel.
            Button(
                onClick = {
                    eventsViewModel.filterAndPost()
                    onHideFilters()
                },
                content = EventsFiltersComposables.filterButtonIconContent
            )

            // This button stays on the panel after clearing, since it does not call onHideFilters.
            Button(
                onClick = {
                    eventsViewModel.clearFilters()
                },
                content = EventsFiltersComposables.filterButtonTextContent
            )
        }

    }
}
