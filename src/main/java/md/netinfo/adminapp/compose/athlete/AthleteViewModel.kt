/*
 * Holds one athlete being edited in a form, checks it, and sends it to a create or update use
 * case. initAthlete seeds the athlete LiveData and the base birthday, each update method posts a
 * copy of the current athlete with one field changed, and save validates and then picks update
 * when the athlete has an id or create when it has none. Outcomes, including success, are reported
 * as string resource ids through mutableErrorMessage from BaseViewModel. Sport ranks load once at
 * construction, and regions reload whenever the country changes, with use case calls moved to
 * Dispatchers.IO.
 */
package md.netinfo.adminapp.compose.athlete

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import country.api.RegionUseCase
import references.GetSportRanksUseCase
import references.SportRank
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import md.netinfo.adminapp.R
import md.netinfo.adminapp.core.BaseViewModel
import time.DateDefaults.defaultDate
import md.netinfo.adminapp.utils.NetworkUtils
import errors.ApiException
import javax.inject.Inject
import model.Athlete
import athletes.CreateAthleteResult
import domain.CreateAthleteUseCase
import athletes.UpdateAthleteResult
import domain.UpdateAthleteUseCase
import java.io.IOException
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar

/**
 * Hilt supplies the use cases and the application Context, and the Context is used only for the
 * NetworkUtils availability checks.
 */
@HiltViewModel
class AthleteViewModel @Inject constructor(
    private val createAthleteUseCase: CreateAthleteUseCase,
    private val updateAthleteUseCase: UpdateAthleteUseCase,
    private val regionUseCase: RegionUseCase,
    private val getSportRanksUseCase: GetSportRanksUseCase, // Fetch rank list
    @ApplicationContext private val context: Context,
) : BaseViewModel() {

    /**
     * The photo is kept outside Athlete and passed next to it to both the create and the update
     * use case; null is allowed.
     */
    private var photo: ByteArray? = null // Athlete photo

    /**
     * Stays null until initAthlete gets a non-null athlete, and while it is null every copy-based
     * update posts null again, so edits have no effect.
     */
    private val _mutableAthlete = MutableLiveData<Athlete?>(null)
    val athlete: LiveData<Athlete?> = _mutableAthlete

    private val _mutableRegions = MutableLiveData<List<String>>(listOf())
    val regions: LiveData<List<String>> = _mutableRegions

    /**
     * Set to true when a country is chosen and back to false once the region request ends, whether
     * it succeeded or failed.
     */
    val regionsLoading = MutableLiveData(false)

    /**
     * The empty list means not loaded yet, and null means the last fetch threw an exception.
     */
    private val _mutableSportRanks = MutableLiveData<List<SportRank>?>(listOf())
    val sportRanks: LiveData<List<SportRank>?> = _mutableSportRanks

    /**
     * Each error field holds a string resource id for its input, and null means no error.
     */
    private val _errorFirstName = MutableLiveData<Int?>()
    val errorFirstName: LiveData<Int?> = _errorFirstName

    private val _errorLastName = MutableLiveData<Int?>()
    val errorLastName: LiveData<Int?> = _errorLastName

    private val _errorGender = MutableLiveData<Int?>()
    val errorGender: LiveData<Int?> = _errorGender

    private val _errorBirthday = MutableLiveData<Int?>()
    val errorBirthday: LiveData<Int?> = _errorBirthday

    private val _errorWeight = MutableLiveData<Int?>()
    val errorWeight: LiveData<Int?> = _errorWeight

    private val _errorHeight = MutableLiveData<Int?>()
    val errorHeight: LiveData<Int?> = _errorHeight

    /**
     * Base date for updateAge: it starts at defaultDate() and is replaced by the athlete's
     * birthDate in initAthlete.
     */
    private var defaultAthleteBirthday = defaultDate()

    init {
        // Ranks are requested as soon as the ViewModel is created, so the screen does not have to
        // ask for them.
        fetchSportRanks()
    }

    /**
     * postValue is asynchronous, so the athlete appears on the main thread later. A null argument
     * is only logged and leaves all state unchanged, including the loading flag.
     */
    fun initAthlete(athlete: Athlete?) {
        Log.d(TAG, "athlete initializing")
        if (athlete != null) {
            _mutableAthlete.postValue(athlete)
            mutableLoading().postValue(false)
            defaultAthleteBirthday = athlete.birthDate
        } else {
            Log.e(TAG, "error: there is no athlete!")
        }
    }

    /**
     * Nothing is sent when isValid fails or the athlete is null; a null id means the athlete is
     * new.
     */
    fun save() {
        Log.d(TAG, "save()")
        if (isValid()) {
            _mutableAthlete.value?.let {
                if (it.id != null) {
                    updateAthlete()
                } else {
                    createAthlete()
                }
            }
        }
    }

    /**
     * With no network, only message_no_network is set and the use case is not called. SUCCESS maps
     * to the saved message, ERROR_NOT_FOUND to the doesn't-exist message, and any other result to
     * the unknown error message.
     */
    private fun updateAthlete() {
        Log.d(TAG, "updateAthlete()")
        if (NetworkUtils.isNetworkAvailable(context)) {
            _mutableAthlete.value?.let {
                // The result is assigned with value rather than postValue because this block
                // resumes on Dispatchers.Main.
                CoroutineScope(Dispatchers.Main).launch {
                    val result = withContext(Dispatchers.IO) { updateAthleteUseCase.execute(it, photo) }
                    mutableErrorMessage().value = when (result) {
                        UpdateAthleteResult.SUCCESS -> R.string.message_athlete_saved
                        UpdateAthleteResult.ERROR_NOT_FOUND -> R.string.message_athlete_doesnt_exists
                        else -> R.string.message_unknown_error
                    }
                }
            } ?: run {
                Log.e(TAG, "athlete is null")
            }
        } else {
            mutableErrorMessage().value = R.string.message_no_network
        }
    }

    /**
     * Same flow as updateAthlete, except that only SUCCESS is told apart and every other result
     * shows the unknown error message.
     */
    private fun createAthlete() {
        Log.d(TAG, "createAthlete()")
        if (NetworkUtils.isNetworkAvailable(context)) {
            _mutableAthlete.value?.let { athlete ->
                CoroutineScope(Dispatchers.Main).launch {
                    val result = withContext(Dispatchers.IO) { createAthleteUseCase.execute(athlete, photo) }
                    mutableErrorMessage().value = when (result) {
                        CreateAthleteResult.SUCCESS -> R.string.message_athlete_saved
                        else -> R.string.message_unknown_error
                    }
                }
            } ?: run {
                Log.e(TAG, "athlete is null")
            }
        } else {
            mutableErrorMessage().value = R.string.message_no_network
        }
    }


    /**
     * The result starts false, so a null athlete is invalid. Every check runs even after an
     * earlier one fails, so all field errors are posted in one pass.
     */
    fun isValid(): Boolean {
        var result = false
        _mutableAthlete.value?.let {
            result = true
            if (it.firstName.isEmpty()) {
                _errorFirstName.postValue(R.string.message_enter_value)
                result = false
            }
            if (it.lastName.isEmpty()) {
                _errorLastName.postValue(R.string.message_enter_value)
                result = false
            }
            if (it.gender.isEmpty()) {
                _errorGender.postValue(R.string.message_enter_value)
                result = false
            }
            val athleteBirthday = it.birthDate.time
            // An epoch time of 0 is read as a birthday that was never set.
            if (athleteBirthday == 0L) {
                result = false
                _errorBirthday.postValue(R.string.message_enter_value)
            } else if ((Date().time - (60 * 60 * 24 * 365 * 1000L)) <= athleteBirthday
                && athleteBirthday <= Long.MAX_VALUE
            ) {
                // The offset is 60*60*24*365*1000 = 31,536,000,000 ms, or 365 days, and the
                // Long.MAX_VALUE bound is always true. A birthday 100 days ago, or any future
                // date, gets message_bad_date, while one 400 days ago passes.
                result = false
                _errorBirthday.postValue(R.string.message_bad_date)
            } else {
                _errorBirthday.postValue(null)
            }
            // A weight of 0 gets "enter value". A weight from 0 through 4
            // inclusive gets the range message, so 4 fails and 5 passes.
            val weight = it.weight.toFloat()
            if (weight == 0f) {
                result = false
                _errorWeight.postValue(R.string.message_enter_value)
            } else if (0f <= weight && weight <= 4f) {
                result = false
                _errorWeight.postValue(R.string.message_weight_between)
            } else {
                _errorWeight.postValue(null)
            }
        }
        Log.d(TAG, "check() => $result")
        return result
    }


    /**
     * Moves the birthday back by the given number of years and stores that age. It always starts
     * from defaultAthleteBirthday, so repeated edits do not add up. For
     * example, a birthday in year Y with age 3 becomes year Y-3. Input that is not a number is
     * ignored.
     */
    fun updateAge(string: String) {
        Log.d(TAG, "updateAge($string)")
        string.toIntOrNull()?.let { age ->
            val date = defaultAthleteBirthday
            val calendar = GregorianCalendar()
            calendar.time = date
            calendar.add(Calendar.YEAR, -age)
            // Age is stored together with the derived birthDate so the two stay in step.
            _mutableAthlete.postValue(_mutableAthlete.value?.copy(birthDate = calendar.time, age = age))
        }
    }

    fun updateNationality(string: String) {
        _mutableAthlete.postValue(_mutableAthlete.value?.copy(nationality = string))
    }

    fun updateBirthday(date: Date) {
        _mutableAthlete.postValue(_mutableAthlete.value?.copy(birthDate = date))
    }

    fun updateEmail(string: String) {
        _mutableAthlete.postValue(_mutableAthlete.value?.copy(email = string))
    }

    fun updatePhone(string: String) {
        _mutableAthlete.postValue(_mutableAthlete.value?.copy(phone = string))
    }

    /**
     * The country is posted first, and then its regions are fetched and reduced to their names.
     */
    fun updateCountryId(countryId: String) {
        _mutableAthlete.postValue(_mutableAthlete.value?.copy(country = countryId))
        regionsLoading.postValue(true)
        CoroutineScope(Dispatchers.Main).launch {
            // An ApiException, an IOException or any other exception each leaves an empty region
            // list, so the picker shows no regions rather than failing.
            _mutableRegions.value = try {
                withContext(Dispatchers.IO) { regionUseCase.execute(countryId) }.map { it.name }
            } catch (e: ApiException) {
                listOf()
            } catch (e: IOException) {
                listOf()
            } catch (e: Exception) {
                listOf()
            }
            regionsLoading.value = false
        }
    }

    /**
     * When the athlete is null, null is posted, which matches the copy-based updates.
     */
    fun updateFirstName(string: String) {
        _mutableAthlete.value?.let {
            _mutableAthlete.postValue(
                it.copy(
                    firstName = string
                )
            )
        } ?: run {
            _mutableAthlete.postValue(null)
        }
    }

    fun updateGender(string: String) {
        _mutableAthlete.postValue(_mutableAthlete.value?.copy(gender = string))
    }

    fun updatePatronymic(string: String) {
        _mutableAthlete.postValue(_mutableAthlete.value?.copy(patronymic = string))
    }

    /**
     * The input is parsed as an Int, so "180" becomes 180f while "180.5" or "" changes nothing.
     */
    fun updateHeight(string: String) {
        Log.d(TAG, "updateHeight($string)")
        string.toIntOrNull()?.let {
            _mutableAthlete.postValue(_mutableAthlete.value?.copy(height = it.toFloat()))
        }
    }

    fun updateNotes(string: String) {
        _mutableAthlete.postValue(_mutableAthlete.value?.copy(notes = string))
    }

    /**
     * The string is stored as beltRank.
     */
    fun updateKyudanId(string: String) {
        Log.d(TAG, "updateKyudanId($string)")
        _mutableAthlete.postValue(_mutableAthlete.value?.copy(beltRank = string))
    }

    /**
     * When the athlete is null, null is posted, as in updateFirstName.
     */
    fun updateLastName(string: String) {
        _mutableAthlete.value?.let {
            _mutableAthlete.postValue(
                it.copy(
                    lastName = string
                )
            )
        } ?: run {
            _mutableAthlete.postValue(null)
        }

    }

    /**
     * When the athlete is null, null is posted, as in updateFirstName.
     */
    fun updateMiddleName(string: String) {
        _mutableAthlete.value?.let {
            _mutableAthlete.postValue(
                it.copy(
                    middleName = string
                )
            )
        } ?: run {
            _mutableAthlete.postValue(null)
        }

    }

    /**
     * The photo is only stored here and is read by the next create or update call.
     */
    fun setPhoto(photo: ByteArray?) {
        this.photo = photo
    }

    fun updateCity(string: String) {
        _mutableAthlete.postValue(_mutableAthlete.value?.copy(city = string))
    }

    /**
     * A null rank clears the stored rank.
     */
    fun updateRank(rank: Int?) {
        _mutableAthlete.postValue(_mutableAthlete.value?.copy(rank = rank))
    }

    /**
     * Parsed as a Float and then truncated: "72.9" stores 72, and "4.9" stores 4, which isValid
     * then rejects with the weight range message.
     */
    fun updateWeight(string: String) {
        Log.d(TAG, "updateWeight($string)")
        string.toFloatOrNull()?.let {
            _mutableAthlete.postValue(_mutableAthlete.value?.copy(weight = it.toInt()))
        }
    }

    /**
     * With no network, only the message is set and sportRanks keeps its old value. Each failure
     * kind sets its own message and stores null, and the method is public so it can be called
     * again to retry.
     */
    fun fetchSportRanks() {
        Log.d(TAG, "fetchSportRanks()")
        if (NetworkUtils.isNetworkAvailable(context)) {
            CoroutineScope(Dispatchers.Main).launch {
                val result = try {
                    withContext(Dispatchers.IO) { getSportRanksUseCase.execute() }
                } catch (e: ApiException) {
                    mutableErrorMessage().value = R.string.message_bad_response_sport_rank_error
                    Log.e(TAG, "fetchSportRanks(): response error")
                    null
                } catch (e: IOException) {
                    mutableErrorMessage().value = R.string.message_io_error
                    Log.e(TAG, "fetchSportRanks(): io error")
                    null
                } catch (e: Exception) {
                    mutableErrorMessage().value = R.string.message_unknown_error_json
                    Log.e(TAG, "fetchSportRanks(): unknown error")
                    null
                }
                _mutableSportRanks.value = result
            }
        } else {
            mutableErrorMessage().value = R.string.message_no_network
        }
    }

    companion object {
        private const val TAG = "AthleteActivity"
    }
}
