/*
 * Holds the state of a coach registration form as pairs of a private MutableLiveData written by
 * setters and a read-only LiveData exposed to the view, with a nullable string resource id per
 * field for its inline error. Each setter stores the new value, recomputes whether the confirm
 * button is enabled, and for some fields sets an error at once. uploadCoach runs the final field
 * checks, then shows progress, disables the button and hands every field value to a
 * RegisterCoachPresenter. The presenter's callback turns the outcome into a toast or a
 * RegistrationResult dialog. The button state is recomputed only while no progress bar is shown,
 * so each callback clears the progress flag before rechecking.
 */
package md.netinfo.adminapp.view.activities.coach.registration

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import contract.RegisterCoachContract
import md.netinfo.adminapp.R
import md.netinfo.adminapp.data.presenter.RegisterCoachPresenter
import md.netinfo.adminapp.utils.FormUtils
import md.netinfo.adminapp.utils.NetworkUtils
import network.api.MobileApi
import javax.inject.Inject

@HiltViewModel
@SuppressLint("StaticFieldLeak")
class CoachRegistrationViewModel @Inject constructor(
    private val apiInterface : MobileApi,
    @ApplicationContext private val context: Context
) : ViewModel() {

    companion object {
        private const val TAG = "CoachRegistration"
        /**
         * Both strings are matched with a case-sensitive contains against the raw response body in
         * onSuccess.
         */
        private const val SUCCESS_REGISTER = "user created successfully"
        private const val EMAIL_USERNAME = "email/username is already used"
    }

    private val showingProgressBar = MutableLiveData(false)
    val isShowingProgressBar: LiveData<Boolean>
        get() = showingProgressBar

    private val firstName = MutableLiveData("")
    val getFirstName: LiveData<String> = firstName

    /**
     * Error fields hold R.string ids of the message to show; null means the field currently shows
     * no error.
     */
    private val firstNameError = MutableLiveData<Int?>(null)
    val getFirstNameError: LiveData<Int?> = firstNameError

    private val lastName = MutableLiveData("")
    val getLastName: LiveData<String> = lastName

    private val lastNameError = MutableLiveData<Int?>(null)
    val getLastNameError: LiveData<Int?> = lastNameError

    private val email = MutableLiveData("")
    val getEmail: LiveData<String> = email

    private val emailError = MutableLiveData<Int?>(null)
    val getEmailError: LiveData<Int?> = emailError

    /**
     * The country starts as an empty string but accepts null, and the button check treats null and
     * empty alike as unfilled.
     */
    private val countryId = MutableLiveData<String?>("")
    val getCountryId: LiveData<String?> = countryId

    private val countryError = MutableLiveData<Int?>(null)
    val getCountryError: LiveData<Int?> = countryError

    private val region = MutableLiveData("")
    val getRegion: LiveData<String> = region

    private val regionError = MutableLiveData<Int?>(null)
    val getRegionError: LiveData<Int?> = regionError

    private val city = MutableLiveData("")
    val getCity: LiveData<String> = city

    private val cityError = MutableLiveData<Int?>(null)
    val getCityError: LiveData<Int?> = cityError

    private val phone = MutableLiveData("")
    val getPhone: LiveData<String> = phone

    private val coachFirstName = MutableLiveData("")
    val getCoachFirstName: LiveData<String> = coachFirstName

    private val coachLastName = MutableLiveData("")
    val getCoachLastName: LiveData<String> = coachLastName

    private val club = MutableLiveData("")
    val getClub: LiveData<String> = club

    private val clubError = MutableLiveData<Int?>(null)
    val getClubError: LiveData<Int?> = clubError

    private val branchChiefName = MutableLiveData("")
    val getBranchChiefName: LiveData<String> = branchChiefName

    private val branchChiefNameError = MutableLiveData<Int?>(null)
    val getBranchChiefNameError: LiveData<Int?> = branchChiefNameError

    private val password = MutableLiveData("")
    val getPassword: LiveData<String> = password

    private val passwordError = MutableLiveData<Int?>(null)
    val getPasswordError: LiveData<Int?> = passwordError

    private val passwordConfirm = MutableLiveData("")
    val getPasswordConfirm: LiveData<String> = passwordConfirm

    private val passwordConfirmError = MutableLiveData<Int?>(null)
    val getPasswordConfirmError: LiveData<Int?> = passwordConfirmError

    private val confirmButtonEnabled = MutableLiveData(false)
    val isConfirmButtonEnabled: LiveData<Boolean> = confirmButtonEnabled

    /**
     * Carries a string resource id for a one-off toast; it is set on the request callbacks and
     * when no network is available.
     */
    private val toastMessage = MutableLiveData<Int?>(null)
    val getToastMessage: LiveData<Int?> = toastMessage

    /**
     * Stays null until a request ends with a result the callback maps to a dialog.
     */
    private val dialog = MutableLiveData<RegistrationResult?>(null)
    val getDialog: LiveData<RegistrationResult?> = dialog

    fun setFirstName(firstName: String) {
        Log.d(TAG, "setFirstName()")
        this.firstName.value = firstName
        checkIsEnableConfirmButton()
        // Emptiness is tested before the character rule, so an empty name always gets the
        // fill-field message.
        if (firstName.isEmpty()) firstNameError.value = R.string.warning_fill_field
        else if (FormUtils.hasInvalidNameChars(firstName)) firstNameError.value =
            R.string.warning_only_letters
        else firstNameError.value = null
    }

    fun setLastName(lastName: String) {
        Log.d(TAG, "setLastName()")
        this.lastName.value = lastName
        checkIsEnableConfirmButton()
        if (lastName.isEmpty()) lastNameError.value = R.string.warning_fill_field
        else if (FormUtils.hasInvalidNameChars(lastName)) lastNameError.value =
            R.string.warning_only_letters_forbidden_symbols
        else lastNameError.value = null
    }

    fun setEmail(email: String) {
        Log.d(TAG, "setEmail()")
        this.email.value = email
        checkIsEnableConfirmButton()
        // Only emptiness is checked while typing; the email format is checked later by
        // checkLaterFields on submit.
        if (email.isEmpty()) emailError.value = R.string.warning_fill_field
        else emailError.value = null
    }

    /**
     * No inline error is set here; only the button state depends on the country.
     */
    fun setCountryId(countryId: String?) {
        Log.d(TAG, "setCountry($countryId)")
        this.countryId.value = countryId
        checkIsEnableConfirmButton()
    }

    fun setRegion(region: String) {
        Log.d(TAG, "setRegion()")
        this.region.value = region
        checkIsEnableConfirmButton()
        if (region.isEmpty()) regionError.value = R.string.warning_fill_field
        else regionError.value = null
    }

    /**
     * The city gets its error only from checkLaterFields on submit, not while typing.
     */
    fun setCity(city: String?) {
        Log.d(TAG, "setCity($city)")
        this.city.value = city
        checkIsEnableConfirmButton()
    }

    /**
     * Phone and the two coach name fields are optional: they take part in neither the button check
     * nor submit validation.
     */
    fun setPhone(phone: String?) {
        Log.d(TAG, "setPhone($phone)")
        this.phone.value = phone
    }

    fun setCoachFirstName(coachFirstName: String?) {
        Log.d(TAG, "setCoachFirstName($coachFirstName)")
        this.coachFirstName.value = coachFirstName
    }

    fun setCoachLastName(coachLastName: String?) {
        Log.d(TAG, "setCoachLastName($coachLastName)")
        this.coachLastName.value = coachLastName
    }

    fun setClub(club: String) {
        Log.d(TAG, "setClub()")
        this.club.value = club
        checkIsEnableConfirmButton()
        if (club.isEmpty()) clubError.value = R.string.warning_fill_field
        else if (FormUtils.containsSpecialChars(club)) clubError.value =
            R.string.warning_forbidden_symbols
        else clubError.value = null
    }

    fun setBranchChiefName(branchChiefName: String?) {
        Log.d(TAG, "setBranchChiefName($branchChiefName)")
        this.branchChiefName.value = branchChiefName
        checkIsEnableConfirmButton()
    }

    fun setPassword(password: String) {
        Log.d(TAG, "setPassword()")
        // Setting the same text again returns early, so neither the button state nor the password
        // error is recomputed.
        if (this.password.value != password) {
            this.password.value = password
            checkIsEnableConfirmButton()
            if (password.isEmpty()) passwordError.value = R.string.warning_fill_field
            else passwordError.value = null
        }
    }

    fun setPasswordConfirm(passwordConfirm: String) {
        Log.d(TAG, "setPasswordConfirm()")
        if (this.passwordConfirm.value != passwordConfirm) {
            this.passwordConfirm.value = passwordConfirm
            checkIsEnableConfirmButton()
            if (passwordConfirm.isEmpty()) passwordConfirmError.value =
                R.string.warning_fill_field
            else passwordConfirmError.value = null
        }
    }

    fun uploadCoach() {
        Log.d(TAG, "uploadCoach()")
        // checkLaterFields returns true when any field failed, having already put the matching
        // error messages on those fields.
        if (checkLaterFields()) {
            Log.w(TAG, "necessary fields isn't filled")
            return
        }
        else {
            // Without a network no request is made and the progress bar and button are left as
            // they were.
            if(NetworkUtils.isNetworkAvailable(context)) {
                // Progress is raised before the request so that any checkIsEnableConfirmButton
                // call during it leaves the button disabled, blocking a second submit.
                showingProgressBar.value = true
                confirmButtonEnabled.value = false
                val responseRegisterCallback : RegisterCoachContract.RegisterCallback = object : RegisterCoachContract.RegisterCallback {
                    override fun onFailure() {
                        Log.d(TAG, "displayServerError()")
                        // The progress flag must drop before the recheck, otherwise
                        // checkIsEnableConfirmButton would skip its update and the button would
                        // stay disabled.
                        showingProgressBar.value = false
                        checkIsEnableConfirmButton()
                        toastMessage.value = R.string.toast_error
                    }

                    override fun onEmpty() {
                        Log.d(TAG, "displayErrorCoach()")
                        showingProgressBar.value = false
                        checkIsEnableConfirmButton()
                        dialog.value = RegistrationResult.ERROR
                    }

                    override fun onSuccess(responseBody: String?) {
                        Log.d(TAG, "registerNewCoachMessage()")
                        showingProgressBar.value = false
                        checkIsEnableConfirmButton()
                        // A null body, or one containing neither known string, only resets the
                        // progress bar and button, with no dialog or toast.
                        if (responseBody != null) {
                            // The success string is tested first, so a body containing both
                            // strings yields SUCCESS.
                            if ((responseBody.contains(SUCCESS_REGISTER))) dialog.value = RegistrationResult.SUCCESS
                            else if (responseBody.contains(EMAIL_USERNAME)) displayErrorCoachMailOrUsername()
                        }
                    }

                    fun displayErrorCoachMailOrUsername() {
                        Log.d(TAG, "displayErrorCoachMailOrUsername()")
                        showingProgressBar.value = false
                        checkIsEnableConfirmButton()
                        dialog.value = RegistrationResult.WRONG_EMAIL
                    }
                }

                // A new presenter is built for each submit, bound to this request's callback and
                // the injected API.
                val presenter = RegisterCoachPresenter(responseRegisterCallback, apiInterface)
                // Field values are read at the moment of submit; optional fields are sent even
                // when empty.
                presenter.registerNewCoach2(
                    firstName.value,
                    lastName.value,
                    email.value,
                    countryId.value,
                    region.value,
                    city.value,
                    phone.value,
                    coachFirstName.value,
                    coachLastName.value,
                    club.value,
                    branchChiefName.value,
                    password.value,
                    passwordConfirm.value
                )
            }
            else toastMessage.postValue(R.string.toast_error_connection)
        }
    }

    /**
     * The button is enabled only when all ten required fields are non-null and non-empty, for
     * example a missing branch chief name alone keeps it disabled; while progress is showing the
     * current state is kept.
     */
    private fun checkIsEnableConfirmButton() {
        Log.d(TAG, "checkIsEnableConfirmButton()")
        if(showingProgressBar.value != true) confirmButtonEnabled.value = !(
                        firstName.value.isNullOrEmpty()
                        || lastName.value.isNullOrEmpty()
                        || email.value.isNullOrEmpty()
                        || countryId.value.isNullOrEmpty()
                        || region.value.isNullOrEmpty()
                        || city.value.isNullOrEmpty()
                        || club.value.isNullOrEmpty()
                        || branchChiefName.value.isNullOrEmpty()
                        || password.value.isNullOrEmpty()
                        || passwordConfirm.value.isNullOrEmpty())
    }

    // in case if user hasn't filled all necessary fields
    private fun checkLaterFields(): Boolean {
        // Email, city, branch chief name and password are each checked and their errors
        // accumulated, so several fields can show errors at once.
        Log.d(TAG, "checkLaterFields()")
        var hasError = false

        // An empty email gets the fill-field message, and only a non-empty one is passed to
        // FormUtils.isValidEmail.
        if (email.value.isNullOrEmpty()) {
            emailError.value = R.string.warning_fill_field
            hasError = true
        }
        else if (!FormUtils.isValidEmail(email.value)) {
            emailError.value = R.string.warning_incorrect_email
            hasError = true
        }
        if (city.value.isNullOrEmpty()) {
            cityError.value = R.string.warning_fill_field
            hasError = true
        }
        if (branchChiefName.value.isNullOrEmpty()) {
            branchChiefNameError.value = R.string.warning_fill_field
            hasError = true
        }
        if (password.value.isNullOrEmpty()) {
            passwordError.value = R.string.warning_fill_field
            hasError = true
        } else if (password.value!!.isNotEmpty() && (password.value!!.length < 4 || password.value!!.length > 16)) {
            passwordError.value = R.string.warning_number_input_characters
            hasError = true
        }
        // The confirmation checks come last and return true at once, after every earlier error has
        // already been set.
        if (passwordConfirm.value.isNullOrEmpty()) {
            passwordConfirmError.value = R.string.warning_fill_field
            return true
        } else if (passwordConfirm.value!!.isNotEmpty() && (passwordConfirm.value!!.length < 4 || passwordConfirm.value!!.length > 16)) {
            passwordConfirmError.value = R.string.warning_number_input_characters
            return true
        } else if (password.value != passwordConfirm.value) {
            passwordConfirmError.value = R.string.warning_same_password
            return true
        }

        return hasError
    }

    /**
     * SUCCESS comes from the success string in the body, ERROR from onEmpty, and WRONG_EMAIL from
     * the email/username string.
     */
    enum class RegistrationResult {
        SUCCESS, ERROR, WRONG_EMAIL
    }
}
