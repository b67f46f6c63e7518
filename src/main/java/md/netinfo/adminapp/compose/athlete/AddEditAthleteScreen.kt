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
import theme.Spacing

@Composable
fun AddEditAthleteScreen(viewModel: AthleteViewModel) {
    // With no initial value this is null until the LiveData first emits. Everything below treats
    // null as "not ready yet".
    val athlete = viewModel.athlete.observeAsState()
    // Starting as true keeps the spinner up before the first loading value arrives, so the form is
    // never shown as settled too early.
    val isProgress =  viewModel.isLoading.observeAsState(initial = true)
    val isRegionsLoading =  viewModel.regionsLoading.observeAsState(initial = false)
    // Defaults to an empty list so the region drop-down always gets a non-null list before the
    // first emission.
    val regions = viewModel.regions.observeAsState(emptyList())
    Box (
        modifier = Modifier
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {

        // Both conditions show the spinner. It is drawn in the same Box as the form, so while
        // loading with an athlete present it sits centred over the fields instead of replacing
        // them.
        if (isProgress.value || athlete.value == null) {
            CircularProgressIndicator(
                modifier = Modifier.align(Alignment.Center),
            )
        }

        // The lambda ends with Column, which returns Unit, so the elvis fallback runs only when
        // the athlete is null. In that state it is drawn alongside the spinner above.
        athlete.value?.let { ath ->
            val bottomed = rememberScrollState()
            Column(
                modifier = Modifier
                    .padding(Spacing.medium)
                    .verticalScroll(bottomed)
                    .fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {


                SelectableImage(
                    modifier = Modifier
                        .size(140.dp, 200.dp)
                        .align(Alignment.CenterHorizontally)
                        .padding(top = Spacing.medium),
                    // The photo path is relative to the application's base URL
                    image = ath.photoUrl?.let {
                        // Plain string concatenation adds no separator, so the slash between them
                        // must already be part of baseUrl or the stored path. A null photoUrl
                        // passes a null image instead.
                        Uri.parse(KSNKApplication.baseUrl + it)
                    },
                    onPictureChosen = { bs, uri ->
                        viewModel.setPhoto(bs)
                    },
                    defaultResource = R.drawable.id_mock_low_res
                )

                val errorFirstName = viewModel.errorFirstName.observeAsState()
                FormTextField(
                    modifier = Modifier.padding(top = Spacing.medium),
                    keyboardOptions = KeyboardOptions(
                        capitalization = KeyboardCapitalization.Sentences
                    ),
                    value = ath.lastName,
                    onValueChange = {
                        viewModel.updateFirstName(it)
                    },
                    labelText = stringResource(R.string.last_name_label),
                    isError = true,
                    errorText = errorFirstName.value,
                    maxLines = 1
                )

                val errorLastName = viewModel.errorLastName.observeAsState()
                FormTextField(
                    modifier = Modifier.padding(top = Spacing.medium),
                    keyboardOptions = KeyboardOptions(
                        capitalization = KeyboardCapitalization.Sentences
                    ),
                    value = ath.country,
                    onValueChange = {
                        viewModel.updateLastName(it)
                    },
                    labelText = stringResource(R.string.country),
                    isError = true,
                    errorText = errorLastName.value,
                    maxLines = 1
                )
                FormTextField(
                    modifier = Modifier.padding(top = Spacing.medium),
                    keyboardOptions = KeyboardOptions(
                        capitalization = KeyboardCapitalization.Sentences
                    ),
                    value = ath.city,
                    onValueChange = {
                        viewModel.updateMiddleName(it)
                    },
                    labelText = stringResource(R.string.city),
                    errorText = null,
                    maxLines = 1
                )


                val errorGender= viewModel.errorGender.observeAsState()
                KDropDownGender(
                    modifier = Modifier.padding(top = Spacing.medium),
                    onGenderSelected = {
                        viewModel.updatePatronymic(it)
                    },
                    gender =  ath.gender,
                    error = errorGender.value,
                    isError = true,
                )

                val errorHeight = viewModel.errorWeight.observeAsState()
                // A null height shows as an empty field, not the text "null". Each recomposition
                // rebuilds the text from the stored number, so the field shows whatever the view
                // model kept after parsing the input.
                FormTextField(
                    modifier = Modifier.padding(top = Spacing.medium),
                    value = ath.height?.toString() ?: "",
                    onValueChange = {
                        viewModel.updateHeight(it)
                    },
                    labelText = stringResource(R.string.height),
                    isError = false,
                    errorText = errorHeight.value,
                    maxLines = 1
                )
                val errorWeight = viewModel.errorWeight.observeAsState()
                // Weight follows the same rule as height: null becomes "", otherwise toString() of
                // the stored number.
                FormTextField(
                    modifier = Modifier.padding(top = Spacing.medium),
                    value = ath.weight?.toString() ?: "",
                    onValueChange = {
                        viewModel.updateWeight2(it)
                    },
                    labelText = stringResource(R.string.weight),
                    isError = true,
                    errorText = errorWeight.value,
                    maxLines = 1
                )
                // The birth place id is shown as its number in text form, or as empty when no id
                // is set.
                FormTextField(
                    modifier = Modifier.padding(top = Spacing.medium),
                    value = ath.birthPlaceId?.toString() ?: "",
                    onValueChange = {
                        viewModel.updateAge2(it)
                    },
                    labelText = stringResource(R.string.birth_place),
                    errorText = null,
                    maxLines = 1
                )
                val errorBirthday = viewModel.errorBirthday.observeAsState()
                KDateOutlinedTextField(
                    modifier = Modifier.padding(top = Spacing.medium),
                    inDate = ath.birthday,
                    outDate = {
                        viewModel.updateBirthday(it)
                    },
                    labelText = stringResource(R.string.birth_date),
                    isError = true,
                    errorText = errorBirthday.value
                )

                KDropDown(
                    enabled = true,
                    onRegionSelected = {
                        viewModel.updateKyudanId2(it.code)
                    },
                    selectedRegion = ath.beltCode,
                    error = null
                )

                // The selected country is looked up from the static Countries table by the stored
                // id on every recomposition.
                KDropDownCountry(
                    modifier = Modifier.padding(top = Spacing.medium),
                    enabled = true,
                    onCountrySelected = {
                        viewModel.updateCountryId(it.id)
                    },
                    selectedCountry =  Countries.findById(ath.countryId),
                    error = null
                )
                // The loading flag starts as false, so the region list is not shown as loading
                // before its LiveData has emitted.
                KDropDownRegion(
                    enabled = true,
                    onRegionSelected = {
                        viewModel.updateCity(it)
                    },
                    regions = regions.value,
                    selected = ath.email,
                    error = null,
                    loading =  isRegionsLoading.value,
                    modifier = Modifier.padding(top = Spacing.medium)
                )
                FormTextField(
                    modifier = Modifier
                        .padding(top = Spacing.medium),
                    keyboardOptions = KeyboardOptions(
                        capitalization = KeyboardCapitalization.Words
                    ),
                    value = ath.phone,
                    onValueChange = {
                        viewModel.updateEmail(it)
                    },
                    labelText = stringResource(R.string.email),
                    errorText = null,
                    maxLines = 1
                )
                FormTextField(
                    modifier = Modifier
                        .padding(top = Spacing.medium),
                    keyboardOptions = KeyboardOptions(
                        capitalization = KeyboardCapitalization.Sentences
                    ),
                    value = ath.address,
                    onValueChange = {
                        viewModel.updatePhone(it)
                    },
                    labelText = stringResource(R.string.phone),
                    errorText = null,
                    maxLines = 1
                )

                FormTextField(
                    modifier = Modifier.padding(top = Spacing.medium),
                    value = ath.nickname,
                    onValueChange = {
                        viewModel.updateNotes(it)
                    },
                    labelText = stringResource(R.string.athlete),
                    errorText = null,
                    maxLines = 1
                )

                // Null until the first emission. The call below falls back to an empty list, so
                // the drop-down never receives null.
                val sportRanks = viewModel.sportRanks.observeAsState()
                // The last two arguments are positional. They must stay in the order
                // DropDownSportRank declares them, after the named ones.
                DropDownSportRank(
                    modifier = Modifier
                        .fillMaxWidth(),
                    enabled = true,
                    onNewRankSelected = {
                        viewModel.updateRank(it)
                    },
                    selected = ath.rank,
                    sportRanks.value?: emptyList(),
                    null,
                )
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
                    labelText = stringResource(R.string.barkod_code),
                    errorText = null,
                )
            }
        } ?: Text(text = stringResource(R.string.error_failed_to_get_athlete))
    }
}
