/*
 * Shows a scrollable column of participant filters whose selections go straight to the view model
 * as the user changes them. Category types and selected ages are read from view model LiveData,
 * while the gender options come from the caller. The first button applies the filters and then
 * closes the panel, and the second calls clearFilters while leaving the panel open.
 */
package md.netinfo.adminapp.compose.guest.participants

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import md.netinfo.adminapp.compose.common.filters.AgesFilter
import md.netinfo.adminapp.compose.common.filters.KCategoryTypesFilter
import md.netinfo.adminapp.compose.common.filters.KTwoGendersFilter
import md.netinfo.adminapp.utils.FilterItem

@Composable
fun ParticipantsFilterScreen(
    viewModel: ParticipantsViewModel,
    filterGenders: List<FilterItem>,
    onHideFilters: () -> Unit,
) {
    // While this screen is composed, the system back press closes the filter panel instead of
    // using the default back navigation.
    BackHandler { onHideFilters() }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        // With no initial value this state is null until the LiveData emits, so the category
        // filter is left out until then.
        val categoryTypes by viewModel.getCategoryTypes().observeAsState()
        categoryTypes?.let { types ->
            KCategoryTypesFilter(types) {
                viewModel.onCategoryTypeSelected(it)
            }
        }

        // Both flags are passed on together, so every change sends the full male and female state.
        KTwoGendersFilter(filterGenders) { isMale, isFemale ->
            viewModel.onGendersChanged(isMale, isFemale)
        }

        // The empty set means no ages are shown as checked until the LiveData emits.
        AgesFilter(initCheckedAges = viewModel.getSelectedAges().observeAsState(emptySet()).value) {
            viewModel.onAgesChanged(it)
        }

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // applyFilters runs before onHideFilters, so the selections are applied before the
            // panel closes.
            Button(
                onClick = {
                    viewModel.applyFilters()
                    onHideFilters()
                },
                content = ParticipantsFilterSingletons.filterButtonLambda
            )

            Button(
                onClick = { viewModel.clearFilters() },
                content = ParticipantsFilterSingletons.filterButtonIconLambda
            )
        }
    }
}
