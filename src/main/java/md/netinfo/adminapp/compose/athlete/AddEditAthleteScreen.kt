/*
 * Builds a scrollable form for adding or editing an athlete, driven by LiveData observed from
 * AthleteViewModel. Each input reads its shown value from the observed athlete and sends edits
 * back through a matching view model method, so the screen only reflects what the view model
 * publishes. Validation messages are observed as separate LiveData per field and handed to the
 * inputs, with null meaning no error. Lookup lists for regions and sport ranks are observed
 * alongside, and a spinner sits over the content while loading.
 */
package md.netinfo.adminapp.compose.athlete

import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.dp
import md.netinfo.adminapp.KSNKApplication
import md.netinfo.adminapp.R
import md.netinfo.adminapp.compose.common.KDropDownSportRank
import md.netinfo.adminapp.compose.common.FormTextField
import md.netinfo.adminapp.compose.common.KDateOutlinedTextField
import md.netinfo.adminapp.compose.common.KDropDown
import md.netinfo.adminapp.compose.common.KDropDownCountry
import md.netinfo.adminapp.compose.common.KDropDownGender
import md.netinfo.adminapp.compose.common.KDropDownRegion
import md.netinfo.adminapp.compose.common.KSelectableImage
import md.netinfo.adminapp.data.utils.Countries
import md.netinfo.adminapp.utils.BeltGrade
import theme.Spacing

@Composable
fun AddEditAthleteScreen(viewModel: AthleteViewModel) {
    // Observed without an initial value, so this is null until the LiveData emits; that null
    // drives both the spinner and the fallback error text below.
    val athlete = viewModel.athlete.observeAsState()
    // Starts as true, so the spinner shows on the first frame even before the view model reports
    // any progress state.
    val isProgress =  viewModel.isProgress.observeAsState(initial = true)
    val isRegionsLoading =  viewModel.regionsLoading.observeAsState(initial = false)
    // Defaults to an empty list so the region dropdown always gets a non-null list.
    val regions = viewModel.regions.observeAsState(emptyList())
    Box (
        modifier = Modifier
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {

        // Box children stack, so this spinner is drawn on top of the form when isProgress is true
        // even though the athlete is already loaded.
        if (isProgress.value || athlete.value == null) {
            CircularProgressIndicator(
                modifier = Modifier.align(Alignment.Center),
            )
        }

        // The let block ends with Column and so yields Unit, which is never null; the elvis branch
        // therefore runs only while the athlete is null, at the same time as the spinner.
        athlete.value?.let { ath ->
            val scrollState = rememberScrollState()
            // Padding comes before verticalScroll, so the margin stays fixed around the viewport
            // rather than scrolling with the fields.
            Column(
                modifier = Modifier
                    .padding(Spacing.medium)
                    .verticalScroll(scrollState)
                    .fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {


                // Padding is applied after size, so the top spacing is taken out of the 200 dp
                // height instead of being added outside it.
                KSelectableImage(
                    modifier = Modifier
                        .size(140.dp, 200.dp)
                        .align(Alignment.CenterHorizontally)
                        .padding(top = Spacing.medium),
                    // The photo path is relative to the application's base URL
                    initUri = ath.photoUrl?.let {
                        // Plain string concatenation with no separator added, so any slash between
                        // base and path has to already be in one of the two strings.
                        Uri.parse(KSNKApplication.baseUrl + it)
                    },
                    onSelectedImage = { bytes, uri ->
                        viewModel.setPhoto(bytes)
                    },
                    placeholderDrawableRes = R.drawable.id_mock_low_res
                )

                val errorLastName = viewModel.errorLastName.observeAsState()
                // The field is controlled by ath.lastName, so typed text appears only after the
                // view model publishes an updated athlete; if updateLastName did not republish,
                // the field would keep its old text.
                FormTextField(
                    modifier = Modifier.padding(top = Spacing.medium),
                    keyboardOptions = KeyboardOptions(
                        capitalization = KeyboardCapitalization.Sentences
                    ),
                    value = ath.lastName,
                    onValueChange = {
                        viewModel.updateLastName(it)
                    },
                    label = stringResource(R.string.last_name_label),
                    required = true,
                    errorMessage = errorLastName.value
                )

                val errorFirstName = viewModel.errorFirstName.observeAsState()
                FormTextField(
                    modifier = Modifier.padding(top = Spacing.medium),
                    keyboardOptions = KeyboardOptions(
                        capitalization = KeyboardCapitalization.Sentences
                    ),
                    value = ath.firstName,
                    onValueChange = {
                        viewModel.updateFirstName(it)
                    },
                    label = stringResource(R.string.first_name_label),
                    required = true,
                    errorMessage = errorFirstName.value
                )
                // Middle name has no observed error and is not marked required, unlike the two
                // name fields above.
                FormTextField(
                    modifier = Modifier.padding(top = Spacing.medium),
                    keyboardOptions = KeyboardOptions(
                        capitalization = KeyboardCapitalization.Sentences
                    ),
                    value = ath.middleName,
                    onValueChange = {
                        viewModel.updateMiddleName(it)
                    },
                    label = stringResource(R.string.middle_name_label)
                )


                val errorGender= viewModel.errorGender.observeAsState()
                // The dropdown is given the raw server value for its initial selection and reports
                // picks through updateGender; the error is passed as a resource value rather than
                // a string.
                KDropDownGender(
                    modifier = Modifier.padding(top = Spacing.medium),
                    onItemClick = {
                        viewModel.updateGender(it)
                    },
                    initServerValue =  ath.gender,
                    resourceErrorMessage = errorGender.value,
                    required = true,
                )

                val errorHeight = viewModel.errorHeight.observeAsState()
                // A null height is shown as an empty string, so the field stays blank instead of
                // showing the word null.
                FormTextField(
                    modifier = Modifier.padding(top = Spacing.medium),
                    value = ath.height?.toString() ?: "",
                    onValueChange = {
                        viewModel.updateHeight(it)
                    },
                    label = stringResource(R.string.height),
                    errorMessage = errorHeight.value
                )
                val errorWeight = viewModel.errorWeight.observeAsState()
                // Weight shows toString() of the stored number.
                FormTextField(
                    modifier = Modifier.padding(top = Spacing.medium),
                    value = ath.weight.toString(),
                    onValueChange = {
                        viewModel.updateWeight(it)
                    },
                    label = stringResource(R.string.weight),
                    required = true,
                    errorMessage = errorWeight.value
                )
                // The age is shown as its number in text form; typing one moves the birth date back.
                FormTextField(
                    modifier = Modifier.padding(top = Spacing.medium),
                    value = ath.age.toString(),
                    onValueChange = {
                        viewModel.updateAge(it)
                    },
                    label = stringResource(R.string.age_label)
                )
                val errorBirthday = viewModel.errorBirthday.observeAsState()
                // The date picker is seeded from ath.birthDate and each pick goes to
                // updateBirthday, which is also the field the age input affects.
                KDateOutlinedTextField(
                    modifier = Modifier.padding(top = Spacing.medium),
                    initDate = ath.birthDate,
                    onDateSelected = {
                        viewModel.updateBirthday(it)
                    },
                    labelString = stringResource(R.string.birth_date),
                    required = true,
                    errorMessage = errorBirthday.value
                )

                // Labels are shown but codes are stored: a pick is mapped label to code for
                // updateKyudanId, and the stored beltRank is mapped back to a label, falling back
                // to an empty string when no belt matches the code.
                KDropDown(
                    enabled = true,
                    labelText = stringResource(R.string.belt_grade),
                    listItems = BeltGrade.getBelts().map { it.label },
                    onItemClick = {
                        viewModel.updateKyudanId(BeltGrade.getCodeByLabel(it))
                    },
                    selectedValue = BeltGrade.getLabelByCode(ath.beltRank) ?: "",
                    resourceErrorMessage = null
                )

                // singleOrNull yields null both when no country has this id and when more than one
                // does, so either case shows no selection.
                KDropDownCountry(
                    modifier = Modifier.padding(top = Spacing.medium),
                    enabled = true,
                    onItemClick = {
                        viewModel.updateCountryId(it.id)
                    },
                    selected =  Countries.countries.singleOrNull { it.id == ath.country },
                    resourceErrorMessage = null
                )
                // The region dropdown gets the current list plus the loading flag, and the stored
                // city as its initial choice; changes go straight to updateCity.
                KDropDownRegion(
                    enabled = true,
                    onChangedValue = {
                        viewModel.updateCity(it)
                    },
                    regions = regions.value,
                    initRegion = ath.city,
                    resourceErrorMessage = null,
                    isRegionsLoading =  isRegionsLoading.value,
                    modifier = Modifier.padding(top = Spacing.medium)
                )
                // Email and phone have no validation state observed here, so their errorMessage
                // defaults apply.
                FormTextField(
                    modifier = Modifier
                        .padding(top = Spacing.medium),
                    keyboardOptions = KeyboardOptions(
                        capitalization = KeyboardCapitalization.Words
                    ),
                    value = ath.email,
                    onValueChange = {
                        viewModel.updateEmail(it)
                    },
                    label = stringResource(R.string.email)
                )
                FormTextField(
                    modifier = Modifier
                        .padding(top = Spacing.medium),
                    keyboardOptions = KeyboardOptions(
                        capitalization = KeyboardCapitalization.Sentences
                    ),
                    value = ath.phone,
                    onValueChange = {
                        viewModel.updatePhone(it)
                    },
                    label = stringResource(R.string.phone)
                )

                // Notes use default keyboard options, so no automatic capitalization is requested.
                FormTextField(
                    modifier = Modifier.padding(top = Spacing.medium),
                    value = ath.notes,
                    onValueChange = {
                        viewModel.updateNotes(it)
                    },
                    label = stringResource(R.string.athlete)
                )

                // Observed without an initial value; until it emits, the dropdown below receives
                // an empty list.
                val sportRanks = viewModel.sportRanks.observeAsState()
                // The stored rank id is passed as the initial value so the dropdown can select the
                // matching entry once sportRanks arrive.
                KDropDownSportRank(
                    modifier = Modifier
                        .fillMaxWidth(),
                    enabled = true,
                    onItemClick = {
                        viewModel.updateRank(it)
                    },
                    initValueSRId = ath.rank,
                    sportRanks = sportRanks.value?: emptyList(),
                    resourceErrorMessage = null,
                )
                // Nationality is the last field in the column; anything added after it lands at
                // the bottom of the scrolled form.
                FormTextField(
                    modifier = Modifier
                        .padding(top = Spacing.medium),
                    keyboardOptions = KeyboardOptions(
                        capitalization = KeyboardCapitalization.Sentences
                    ),
                    value = ath.nationality,
                    onValueChange = {
                        viewModel.updateNationality(it)
                    },
                    label = stringResource(R.string.nationality),
                )
            }
        } ?: Text(text = stringResource(R.string.error_failed_to_get_athlete))
    }
}
