/*
 * Holds the editable state of a profile screen and moves it between the view and two use cases.
 * fetchProfile loads a Profile2 on the IO dispatcher into the profile LiveData. Each setX call on
 * the main thread then replaces that value with a copy that has one field changed, while
 * updatePhoto keeps raw image bytes aside. saveProfile validates the current copy, publishing a
 * string id for each failing field it reaches, and sends the copy, with the photo Base64-encoded
 * into it, to the update use case. Setters and saves have no effect until a profile has been
 * fetched.
 */
package md.netinfo.adminapp.view.activities.profile

import android.util.Log
import android.util.Base64
import androidx.annotation.MainThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import errors.ApiException
import api.RequestFailedException
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import md.netinfo.adminapp.R
import md.netinfo.adminapp.utils.FormUtils
import profile.Profile2
import profile.SaveResult
import usecase.GetUserUseCase
import usecase.UpdateUserUseCase

@HiltViewModel
class ProfileViewModel @Inject constructor(
    private val getUserUseCase: GetUserUseCase,
    private val updateUserUseCase: UpdateUserUseCase
) : ViewModel() {

    companion object {
        private const val TAG = "ProfileActivity"
    }

    /**
     * Raw bytes from updatePhoto. They are merged into the profile only when saveProfile runs, so
     * picking a photo changes nothing the view observes.
     */
    var profilePhoto: ByteArray? = null

    /**
     * Starts true so the spinner shows before the first fetch finishes. It is set directly on the
     * main thread and posted back to false from IO work.
     */
    private val _showProgress = MutableLiveData(true)
    var isShowProgress: LiveData<Boolean> = _showProgress

    private val _editMode = MutableLiveData(false)
    var isEditMode: LiveData<Boolean> = _editMode

    /**
     * Holds a string resource id, not text. LiveData keeps the last id, so an observer that
     * attaches later receives it again.
     */
    private val _toastMessage = MutableLiveData<Int?>(null)
    var toastMessage: LiveData<Int?> = _toastMessage

    private val _profile = MutableLiveData<Profile2?>(null)
    var profile: LiveData<Profile2?> = _profile

    /**
     * Each error holder below receives a string resource id from validateProfile. Nothing in this
     * class sets them back to null, so an error stays stored after the field is corrected.
     */
    private val _errorFirstName = MutableLiveData<Int?>(null)
    var errorFirstName: LiveData<Int?> = _errorFirstName

    private val _errorLastName = MutableLiveData<Int?>(null)
    var errorLastName: LiveData<Int?> = _errorLastName

    private val _errorClub = MutableLiveData<Int?>(null)
    var errorClub: LiveData<Int?> = _errorClub

    private val _errorCountry = MutableLiveData<Int?>(null)
    var errorCountry: LiveData<Int?> = _errorCountry

    private val _errorCity = MutableLiveData<Int?>(null)
    var errorCity: LiveData<Int?> = _errorCity

    private val _errorBirthday = MutableLiveData<Int?>(null)
    var errorBirthday: LiveData<Int?> = _errorBirthday

    private val _errorCoachFirstName = MutableLiveData<Int?>(null)
    var errorCoachFirstName: LiveData<Int?> = _errorCoachFirstName

    private val _errorCoachLastName = MutableLiveData<Int?>(null)
    var errorCoachLastName: LiveData<Int?> = _errorCoachLastName

    /**
     * When false, every setX call below is ignored and the profile is left untouched. setEditMode
     * and updatePhoto do not check it.
     */
    var allowUpdating: Boolean = true

    @MainThread
    fun saveProfile() {
        Log.d(TAG, "sending new information to profile...")
        // Validation runs here on the main thread because it writes the error LiveData through
        // value. If no profile is loaded, validateProfile returns true but the let below skips, so
        // the call does nothing.
        if (validateProfile()) {
            // profile to update
            _profile.value?.let { loaded ->
                // The spinner shows while a valid, loaded profile is saved, with a newly picked photo.
                _showProgress.value = true
                // NO_WRAP gives a single line with no newlines; for example, three bytes become
                // four characters. Without a picked photo, the loaded copy is sent unchanged.
                val profile = profilePhoto?.let {
                    loaded.copy(photo = Base64.encodeToString(it, Base64.NO_WRAP))
                } ?: loaded
                // update and save modified profile
                CoroutineScope(Dispatchers.IO).launch {
                    // Every outcome, including any exception, becomes a toast string id, so the
                    // two posts below always run. The catch clauses are tried in order:
                    // IOException and RequestFailedException must stay above the general Exception,
                    // or they would show the generic save error instead of the no-internet
                    // message.
                    val toastStringId = try {
                        // The missing-id and not-found results share one message. Any other
                        // non-SUCCESS result gets the generic save error.
                        when (updateUserUseCase.execute(profile)) {
                            SaveResult.SUCCESS -> R.string.success_data_save
                            SaveResult.ERROR_USER_ID_MISSING,
                            SaveResult.ERROR_USER_NOT_FOUND -> R.string.error_user_not_found
                            else -> R.string.error_data_save
                        }
                    } catch (e: IOException) {
                        R.string.no_internet
                    } catch (e: RequestFailedException) {
                        R.string.no_internet
                    } catch (e: Exception) {
                        R.string.error_data_save
                    }
                    // Posted from the IO thread, so observers see the toast and the hidden spinner
                    // on a later main-thread pass, in this order.
                    _toastMessage.postValue(toastStringId)
                    _showProgress.postValue(false)
                }
            }
        }
    }

    /**
     * Checks fields in a fixed order and returns at the first blocking failure, so one call
     * publishes at most one blocking error plus the country one. Emptiness is tested on the raw
     * value but format on the trimmed one, so a name of only spaces passes the first test and
     * reaches FormUtils as an empty string. Returns true when no profile is loaded.
     */
    private fun validateProfile(): Boolean {
        _profile.value?.let { profile ->
            val firstName = profile.name
            if (firstName.isNullOrEmpty()) {
                _errorFirstName.value = R.string.error_field_must_not_be_empty
                return false
            } else if (FormUtils.hasInvalidNameChars(firstName.trim())) {
                _errorFirstName.value = R.string.error_invalid_name_format
                return false
            }
            val lastName = profile.surname
            if (lastName.isNullOrEmpty()) {
                _errorLastName.value = R.string.error_field_must_not_be_empty
                return false
            } else if (FormUtils.hasInvalidNameChars(lastName.trim())) {
                _errorLastName.value = R.string.error_invalid_last_name_format
                return false
            }
            val club = profile.club
            if (club.isNullOrEmpty()) {
                _errorClub.value = R.string.error_field_must_not_be_empty
                return false
            } else if (FormUtils.containsSpecialChars(club.trim())) {
                _errorClub.value = R.string.error_no_special_chars
                return false
            }
            val country = profile.country
            if (country.isNullOrEmpty()) {
                // For example, an empty country with every other field valid still returns true,
                // so the save proceeds while the country error is shown.
                _errorCountry.value = R.string.error_country_not_empty
                // shows the error but does not stop the validation
            }
            val city = profile.city
            if (city.isNullOrEmpty()) {
                _errorCity.value = R.string.error_city_not_empty
                return false
            } else if (FormUtils.containsSpecialChars(city.trim())) {
                _errorCity.value = R.string.error_wrong_city
                return false
            }
            // Birthday and both coach names are checked only for emptiness, with no format test.
            val birthday = profile.birthday
            if (birthday.isNullOrEmpty()) {
                _errorBirthday.value = R.string.error_field_must_not_be_empty
                return false
            }
            val coachFirstName = profile.coachFirstName
            if (coachFirstName.isNullOrEmpty()) {
                _errorCoachFirstName.value = R.string.error_field_must_not_be_empty
                return false
            }
            val coachLastName = profile.coachLastName
            if (coachLastName.isNullOrEmpty()) {
                _errorCoachLastName.value = R.string.error_field_must_not_be_empty
                return false
            }
        }
        return true
    }

    /**
     * Fetch the profile of the given user
     */
    fun fetchProfile(userId: String) {
        // Set synchronously before the IO work starts. The post after the try clears it both on
        // success and after any caught exception.
        _showProgress.value = true

        CoroutineScope(Dispatchers.IO).launch {
            try {
                    // The use case result is posted as is. A null result therefore clears a
                    // previously loaded profile, and setters and saves then do nothing.
                    _profile.postValue(getUserUseCase.execute(userId))
            } catch (e: ApiException) {
                // Only ApiException produces a toast. Any other Exception is dropped without a
                // message, and progress still ends.
                _toastMessage.postValue(R.string.connection_failed)
            } catch (e: Exception) {
                // do we notify user if some unexpected exception happens?
            }
            _showProgress.postValue(false)
        }
    }

    /**
     * Each setter copies the current profile with one field replaced and assigns it through value,
     * so it must run on the main thread. With no profile loaded, the value stays null.
     */
    fun setStreet(value: String) {
        if (allowUpdating) {
            _profile.value = _profile.value?.copy(street = value)
        }
    }
    fun setEmail(value: String) {
        if (allowUpdating) {
            _profile.value = _profile.value?.copy(email = value)
        }
    }
    fun setPhone(value: String) {
        if (allowUpdating) {
            _profile.value = _profile.value?.copy(phone = value)
        }
    }
    fun setAddress(value: String) {
        if (allowUpdating) {
            _profile.value = _profile.value?.copy(address = value)
        }
    }
    fun setBirthplace(value: String) {
        if (allowUpdating) {
            _profile.value = _profile.value?.copy(birthplace = value)
        }
    }

    /**
     * Only toggles the flag the view observes. It does not change allowUpdating, so setters keep
     * working in either mode.
     */
    fun setEditMode(state: Boolean) {
        _editMode.value = state
    }

    fun setCountry(id: String) {
        Log.d(TAG, "setCountry($id)")
        if (allowUpdating) {
            _profile.value = _profile.value?.copy(country = id)
        }
    }

    fun setFirstName(firstName: String) {
        Log.d(TAG, "setFirstName($firstName)")
        if (allowUpdating) {
            _profile.value = _profile.value?.copy(name = firstName)
        }
    }

    fun setLastName(lastName: String) {
        Log.d(TAG, "setLastName($lastName)")
        if (allowUpdating) {
            _profile.value = _profile.value?.copy(surname = lastName)
        }
    }

    fun setClub(value: String) {
        if (allowUpdating) {
            _profile.value = _profile.value?.copy(club = value)
        }
    }

    fun setCity(value: String) {
        if (allowUpdating) {
            _profile.value = _profile.value?.copy(city = value)
        }
    }

    fun setBirthday(value: String) {
        if (allowUpdating) {
            _profile.value = _profile.value?.copy(birthday = value)
        }
    }

    fun setCoachFirstName(value: String) {
        if (allowUpdating) {
            _profile.value = _profile.value?.copy(coachFirstName = value)
        }
    }

    fun setCoachLastName(value: String) {
        if (allowUpdating) {
            _profile.value = _profile.value?.copy(coachLastName = value)
        }
    }

    /**
     * Stores the array reference. The bytes are encoded only at the next saveProfile and are kept
     * afterwards, so every later save sends the same photo again.
     */
    fun updatePhoto(photoBytes: ByteArray) {
        profilePhoto = photoBytes
    }

}
