/*
 * Shows a full-screen filter panel for categories: a scrolling column of tatami, category type,
 * gender and age filter widgets, with Clear and Apply buttons pinned below. Each widget is seeded
 * from LiveData observed on categoriesViewModel and reports every change straight back to it, so
 * the selection state lives there rather than in this composable. Back press and Clear both call
 * onHideFilters, while Apply only calls applyFilters.
 */
package md.netinfo.adminapp.compose.guest.categories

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
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import md.netinfo.adminapp.R
import md.netinfo.adminapp.compose.common.filters.AgesFilter
import md.netinfo.adminapp.compose.common.filters.KCategoryTypesFilter
import md.netinfo.adminapp.compose.common.filters.KGendersFilter
import md.netinfo.adminapp.compose.common.filters.KTatamisFilter
import theme.Dimens

@Composable
fun CategoriesFiltersScreen(
    onHideFilters: () -> Unit,
    categoriesViewModel: CategoriesRepository
) {
    // Intercepts system back while this screen is composed, so back closes the filter panel
    // through the caller instead of leaving the host.
    BackHandler(onBack = { onHideFilters() })

    Column(
        modifier = Modifier
            .padding(
                start = Dimens.padding,
                top = Dimens.padding,
                end = Dimens.padding,
                bottom = Dimens.padding
            )
            .fillMaxSize(),
    ) {
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .weight(1f)
        ) {

            val taltelorFilters by categoriesViewModel.taltelorFilters.observeAsState()
            KTatamisFilter(
                initFilterObjects = taltelorFilters ?: emptyList(),
                onChange = { categoriesViewModel.onTaltelorFilterToggled(it) }
            )

            val categoryTypesFilters by categoriesViewModel.categoryTypesFilters.observeAsState()
            KCategoryTypesFilter(
                initFilterObjects = categoryTypesFilters ?: emptyList(),
                onChange = { categoriesViewModel.onCategoryTypeFilterToggled(it) }
            )

            val genderFilters by categoriesViewModel.genderFilters.observeAsState()

            KGendersFilter(
                initMaleState = genderFilters?.getOrNull(0)?.isChecked ?: false,
                initFemaleState = genderFilters?.getOrNull(1)?.isChecked ?: false,
                initUnisexState = genderFilters?.getOrNull(2)?.isChecked ?: false,
                onChangeSelectedGenders = { showBoys, showGirls, showMixed ->
                    categoriesViewModel.setGenderFilters(
                        showBoys = showBoys,
                        showGirls = showGirls,
                        showMixed = showMixed
                    )
                }
            )

            // Seeding with an empty set gives AgesFilter non-null input from the first
            // composition.
            val ageFilters by categoriesViewModel.ageFilters.observeAsState(emptySet())
            AgesFilter(
                initCheckedAges = ageFilters,
                onChange = { categoriesViewModel.setAgeFilters(it) }
            )
        }
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly
        ) {
            // Clears the selection and closes the panel in the same click, with clearFilters
            // running first.
            Button(
                onClick = {
                    categoriesViewModel.clearFilters()
                    onHideFilters()
                },
            ) {
                Text(
                    text = stringResource(id = R.string.clear),
                    fontSize = Dimens.buttonTextSize
                )
            }

            // Only applies the current selection. The panel stays open until back or Clear is
            // pressed.
            Button(
                onClick = {
                    categoriesViewModel.applyFilters()
                },
            ) {
                Text(
                    text = stringResource(id = R.string.apply),
                    fontSize = Dimens.buttonTextSize
                )
            }
        }
    }
}
