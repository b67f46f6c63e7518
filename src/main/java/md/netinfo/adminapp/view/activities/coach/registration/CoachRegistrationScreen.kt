/*
 * Builds the registration form entirely from the view model's LiveData. Every text field reads its
 * value and error through observeAsState and writes each edit back through a setter, so the view
 * model owns all form state and a keystroke redraws the field only after it comes back. Progress
 * locks the country dropdown and shows a spinner. The register button's enabled flag comes
 * straight from the view model, and a click calls uploadCoach. The password fields differ: they
 * read their start value once instead of observing it.
 */
package md.netinfo.adminapp.view.activities.coach.registration

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import md.netinfo.adminapp.R
import md.netinfo.adminapp.compose.common.FormTextField
import md.netinfo.adminapp.compose.common.KDropDownCountry
import theme.Dimens
import unnamed.KPasswordOutlinedTextField

/** The coach registration form: one field per view model value, and the register button. */
@Composable
fun CoachRegistrationScreen(viewModel: CoachRegistrationViewModel) {
    // The false defaults keep the button disabled and the spinner hidden until the view model
    // posts a first value.
    val progress by viewModel.isShowingProgressBar.observeAsState(false)
    val buttonEnabled by viewModel.isConfirmButtonEnabled.observeAsState(false)
    val countryError by viewModel.getCountryError.observeAsState()
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(Dimens.padding),
        verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing)
    ) {
        // observeAsState without an initial value gives null until the LiveData has a value, and
        // RegistrationField passes that null on to FormTextField unchanged.
        RegistrationField(viewModel.getFirstName.observeAsState().value, viewModel::setFirstName, R.string.coach_reg_first_name,
            viewModel.getFirstNameError.observeAsState().value)
        RegistrationField(viewModel.getLastName.observeAsState().value, viewModel::setLastName, R.string.coach_reg_last_name,
            viewModel.getLastNameError.observeAsState().value)
        RegistrationField(viewModel.getEmail.observeAsState().value, viewModel::setEmail, R.string.coach_reg_email,
            viewModel.getEmailError.observeAsState().value, KeyboardType.Email)
        // Country is not a text field: a pick sends only the item's id to setCountryId, and only
        // the error comes back from the view model. The dropdown is disabled while progress is
        // true.
        KDropDownCountry(
            enabled = !progress,
            onItemClick = { viewModel.setCountryId(it.id) },
            resourceErrorMessage = countryError,
            required = true
        )
        RegistrationField(viewModel.getRegion.observeAsState().value, viewModel::setRegion, R.string.region,
            viewModel.getRegionError.observeAsState().value)
        RegistrationField(viewModel.getCity.observeAsState().value, viewModel::setCity, R.string.coach_reg_city,
            viewModel.getCityError.observeAsState().value)
        // Phone and the two coach name fields pass a null error and required = false, so no
        // validation message can appear on them here.
        RegistrationField(viewModel.getPhone.observeAsState().value, viewModel::setPhone, R.string.coach_reg_phone, null,
            KeyboardType.Phone, required = false)
        RegistrationField(viewModel.getCoachFirstName.observeAsState().value, viewModel::setCoachFirstName,
            R.string.coach_reg_coach_first_name, null, required = false)
        RegistrationField(viewModel.getCoachLastName.observeAsState().value, viewModel::setCoachLastName,
            R.string.coach_reg_coach_last_name, null, required = false)
        RegistrationField(viewModel.getClub.observeAsState().value, viewModel::setClub, R.string.coach_reg_club,
            viewModel.getClubError.observeAsState().value)
        RegistrationField(viewModel.getBranchChiefName.observeAsState().value, viewModel::setBranchChiefName,
            R.string.coach_reg_branch_chief_name, viewModel.getBranchChiefNameError.observeAsState().value)
        // initPassword reads getPassword.value directly rather than observing it, so it is a start
        // value taken at composition, or an empty string when the LiveData has none yet.
        KPasswordOutlinedTextField(
            initPassword = viewModel.getPassword.value ?: "",
            labelString = stringResource(R.string.coach_reg_password),
            onValueChanged = viewModel::setPassword,
            resourceErrorMessage = viewModel.getPasswordError.observeAsState().value
        )
        KPasswordOutlinedTextField(
            initPassword = viewModel.getPasswordConfirm.value ?: "",
            labelString = stringResource(R.string.coach_reg_password_confirm),
            onValueChanged = viewModel::setPasswordConfirm,
            resourceErrorMessage = viewModel.getPasswordConfirmError.observeAsState().value
        )
        // The spinner sits above the button only while progress is true; disabling the button
        // during upload is left to isConfirmButtonEnabled.
        if (progress) {
            CircularProgressIndicator(modifier = Modifier.align(Alignment.CenterHorizontally))
        }
        Button(
            modifier = Modifier.fillMaxWidth(),
            enabled = buttonEnabled,
            onClick = viewModel::uploadCoach
        ) {
            Text(stringResource(R.string.coach_reg_button_register))
        }
    }
}

/** One required (unless told otherwise) text field of the form. */
@Composable
private fun RegistrationField(
    value: String?,
    onValueChange: (String) -> Unit,
    label: Int,
    errorMessage: Int?,
    keyboardType: KeyboardType = KeyboardType.Text,
    required: Boolean = true
) {
    // The label resource id is resolved to text here. The keyboard type only chooses the soft
    // keyboard layout and does not restrict what can be typed.
    FormTextField(
        value = value,
        onValueChange = onValueChange,
        label = stringResource(label),
        required = required,
        errorMessage = errorMessage,
        keyboardOptions = KeyboardOptions(keyboardType = keyboardType)
    )
}
