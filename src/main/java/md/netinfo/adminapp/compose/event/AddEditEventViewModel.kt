/*
 * Backs an add or edit event form. It keeps one Event2 in LiveData, and each setter swaps in a
 * copy with one field changed. save runs isEventValid, which posts a string resource id or null to
 * each field's error LiveData. If the event is valid, save sends it to the create or update use
 * case on Dispatchers.IO and posts a toast resource id. setInitEvent stores the baseline that
 * hasChanges compares against to decide on the confirm dialog. setCountry also fetches that
 * country's region names in the background.
 */
package md.netinfo.adminapp.compose.event

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.colors.ColorModel
import domain.core.tournament.EventType
import app.api.di.EventFactory
import country.api.RegionUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import domain.core.event.Event2
import domain.core.event.EventError
import domain.core.event.NewEventUseCase
import domain.core.event.UpdateEventUseCase
import javax.inject.Inject
import javax.inject.Named
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import result.Result
import md.netinfo.adminapp.R
import md.netinfo.adminapp.data.model.Country
import dagger.hilt.android.qualifiers.ApplicationContext

/**
 * The injected date and time formats are exposed through getters for the UI. The time format also
 * builds the default event's start time in init.
 */
@HiltViewModel
class AddEditEventViewModel @Inject constructor(
    private val regionUseCase: RegionUseCase,
    private val newEventUseCase: NewEventUseCase,
    private val updateEventUseCase: UpdateEventUseCase,
    @ApplicationContext private val context: Context,
    @Named("SIMPLE_TIME_FORMAT") private val simpleTimeFormat: SimpleDateFormat,
    @Named("SIMPLE_DATE_FORMAT") private val simpleDateFormat: SimpleDateFormat,
) : ViewModel() {
    /**
     * Each error pair keeps a private MutableLiveData and exposes it as read-only LiveData. A
     * value is a string resource id to show under the field, or null when the field has no error.
     */
    private val mutableErrorEventType = MutableLiveData<Int?>(null)
    var errorEventType: LiveData<Int?> = mutableErrorEventType

    private val mutableErrorEventName = MutableLiveData<Int?>(null)
    var errorEventName: LiveData<Int?> = mutableErrorEventName

    private val mutableErrorCountry = MutableLiveData<Int?>(null)
    var errorCountry: LiveData<Int?> = mutableErrorCountry

    private val mutableErrorCity = MutableLiveData<Int?>(null)
    var errorCity: LiveData<Int?> = mutableErrorCity

    private val mutableErrorAddress = MutableLiveData<Int?>(null)
    var errorAddress: LiveData<Int?> = mutableErrorAddress

    private val mutableErrorTime = MutableLiveData<Int?>(null)
    var errorTime: LiveData<Int?> = mutableErrorTime

    /**
     * Only setSelectedDate writes this error. isEventValid reads it but never clears it, so it
     * reflects the start date most recently picked.
     */
    private val mutableErrorDate = MutableLiveData<Int?>(null)
    var errorDate: LiveData<Int?> = mutableErrorDate

    private val mutableErrorCommissionStartDate = MutableLiveData<Int?>(null)
    var errorCommissionStartDate: LiveData<Int?> = mutableErrorCommissionStartDate

    private val mutableErrorAcceptingApplicationForRefereeDate = MutableLiveData<Int?>(null)
    var errorAcceptingApplicationForRefereeDate: LiveData<Int?> =
        mutableErrorAcceptingApplicationForRefereeDate

    private val mutableErrorClosingRegistrationDate = MutableLiveData<Int?>(null)
    var errorClosingRegistrationDate: LiveData<Int?> = mutableErrorClosingRegistrationDate

    /**
     * Set by hasChanges and setShowConfirmDialog. The UI observes it through isShowConfirmDialog.
     */
    private val showConfirmDialog = MutableLiveData<Boolean>(false)
    var isShowConfirmDialog: LiveData<Boolean> = showConfirmDialog

    /**
     * Stays null until setInitEvent runs. Because event always holds a value, hasChanges returns
     * true for a form that never received a baseline.
     */
    private var initEvent: Event2? = null

    /**
     * Seeded in init and replaced, never mutated in place, by every setter and by setInitEvent.
     */
    private val mutableEvent: MutableLiveData<Event2>
    val event: LiveData<Event2>

    private val mutableToastMessage = MutableLiveData<Int?>(null)
    var toastMessage: LiveData<Int?> = mutableToastMessage

    /**
     * Names of the regions of the last country passed to setCountry. Starts empty and is replaced
     * as a whole when the fetch finishes.
     */
    private val mutableRegions = MutableLiveData<List<String>>(listOf())
    val regions: LiveData<List<String>> = mutableRegions
    /**
     * True from the moment setCountry starts a region fetch until that fetch has posted its list.
     */
    private val isRegionsLoading = MutableLiveData<Boolean>(false)

    /**
     * The default event is built for the current moment in the device's default time zone, with
     * its time text formatted by simpleTimeFormat.
     */
    init {
        mutableEvent = MutableLiveData(
            EventFactory.create(context, Calendar.getInstance(TimeZone.getDefault()).time, simpleTimeFormat),
        )
        event = mutableEvent
    }

    /**
     * Returns true only when every rule passes, and reports each failure through its own error
     * LiveData. It writes with setValue, so it must run on the main thread, as it does when called
     * from save.
     */
    private fun isEventValid(event: Event2): Boolean {
        // isValid is only ever lowered and no check returns early, so one call marks every failing
        // field at once. The errors it checks are cleared first, so only current failures show.
        var isValid = true
        mutableErrorEventType.value = null
        mutableErrorEventName.value = null
        mutableErrorCountry.value = null
        mutableErrorAddress.value = null
        mutableErrorCity.value = null
        mutableErrorTime.value = null
        mutableErrorAcceptingApplicationForRefereeDate.value = null
        mutableErrorClosingRegistrationDate.value = null
        mutableErrorCommissionStartDate.value = null
        if (event.eventType == null || event.eventType == EventType.NONE) {
            isValid = false
            mutableErrorEventType.value = R.string.error_field_required
        }

        if (event.name.isNullOrEmpty()) {
            isValid = false
            mutableErrorEventName.value = R.string.error_field_required
        }

        if (event.countryId.isNullOrEmpty()) {
            isValid = false
            mutableErrorCountry.value = R.string.error_field_required
        }

        if (event.address.isNullOrEmpty()) {
            isValid = false
            mutableErrorAddress.value = R.string.error_field_required
        }

        if (event.city.isNullOrEmpty()) {
            isValid = false
            mutableErrorCity.value = R.string.error_field_required
        }

        if (event.startTime.isEmpty()) {
            isValid = false
            mutableErrorTime.value = R.string.error_field_required
        }

        // A past start date found by setSelectedDate blocks saving here, and stays blocking until
        // a later date is picked.
        if (mutableErrorDate.value != null) {
            isValid = false
        }

        // The last day of the event, against which the other dates are checked
        val eventDate = Calendar.getInstance(TimeZone.getDefault())
        // Example: a startDate of June 10 with daysAmount 3 gives June 13. A null daysAmount
        // counts as 0, so the start date itself is the limit.
        eventDate.time = event.startDate
        eventDate.add(Calendar.DATE, event.daysAmount ?: 0)

        // The deadline may fall on or before the last day. With a last day of June 13, a referee
        // application date of June 13 passes, while June 14 fails. The same rule applies to the
        // two checks below.
        if (eventDate.time < event.acceptingApplicationForRefereeDate) {
            isValid = false
            mutableErrorAcceptingApplicationForRefereeDate.value =
                R.string.valid_date_before_event
        }

        if (eventDate.time < event.registrationEndDate) {
            isValid = false
            mutableErrorClosingRegistrationDate.value =
                R.string.valid_date_before_event
        }

        if (eventDate.time < event.commissionStartDate) {
            isValid = false
            mutableErrorCommissionStartDate.value =
                R.string.valid_date_before_event
        }

        return isValid
    }

    fun getSimpleDateFormat(): SimpleDateFormat {
        return simpleDateFormat
    }

    fun setScoreboardColor(color: ColorModel) {
        Log.d(TAG, "setScoreboardColor: $color")
        // color.scoreboardValue is what gets stored. Like every setter here, the safe call leaves
        // the event untouched if the LiveData has no value.
        mutableEvent.value = mutableEvent.value?.copy(scoreboardColor = color.scoreboardValue)
    }

    fun getSimpleTimeFormat(): SimpleDateFormat {
        return simpleTimeFormat
    }

    /**
     * The picked date is stored even when it fails, so the form keeps showing it. Only the
     * separate date error marks it as invalid.
     */
    fun setSelectedDate(date: Date) {
        Log.d(TAG, "setSelectedDate($date)")
        val now = Calendar.getInstance(TimeZone.getDefault()).time
        // The comparison includes the time of day. A date picked as midnight today already lies
        // before now and is flagged.
        if (date <= now) {
            mutableErrorDate.value =
                R.string.valid_event_date
        } else {
            mutableErrorDate.value = null
        }
        mutableEvent.value = mutableEvent.value?.copy(startDate = date)
    }

    fun setHideCountryWhenRegistration(value: Boolean) {
        Log.d(TAG, "hideCountryWhenRegistration: $value")
        mutableEvent.value = mutableEvent.value?.copy(hideCountryWhenRegistration = value)
    }

    fun setSendAlertsToTelegram(value: Boolean) {
        Log.d(TAG, "setSendAlertsToTelegram: $value")
        mutableEvent.value = mutableEvent.value?.copy(sendAlertsToTelegram = value)
    }

    /**
     * Call this before any edits when editing an existing event. Both the shown event and the
     * baseline receive the same instance, so hasChanges starts out false.
     */
    fun setInitEvent(eventModel: Event2) {
        Log.d(TAG, "initEvent: $eventModel")
        mutableEvent.value = eventModel
        initEvent = eventModel
    }

    fun hasChanges(): Boolean {
        // Besides returning the answer, this shows the confirm dialog when the form differs from
        // the baseline and hides it otherwise.
        setShowConfirmDialog(initEvent != event.value)
        return initEvent != event.value
    }

    fun setTameshiwari(value: Boolean) {
        Log.d(TAG, "setTameshiwari: $value")
        mutableEvent.value = mutableEvent.value?.copy(tameshiwari = value)
    }

    /**
     * Hands out the mutable holder itself rather than a read-only view, so callers can also write
     * it.
     */
    fun getIsRegionsLoading(): MutableLiveData<Boolean> {
        return isRegionsLoading
    }

    fun setTameshiwariRoundNumber(index: Int) {
        Log.d(TAG, "setTameshiwariRoundNumber: $index")
        mutableEvent.value = mutableEvent.value?.copy(
            tameshiwariRoundNumber = if (index != -1) {
                index
            } else {
                null
            },
        )
    }

    fun setTime(time: String) {
        Log.d(TAG, "setTime($time)")
        mutableEvent.value = mutableEvent.value?.copy(startTime = time)
    }

    fun save() {
        // Works on the current snapshot of the event. Edits made after this point are not part of
        // this save.
        mutableEvent.value?.let {
            if (isEventValid(it)) {
                // A null id marks an event that was never stored, so it is created. Otherwise the
                // existing one is updated.
                if (it.id == null) {
                    Log.d(TAG, "save: creating new event...")
                    // The use case runs on Dispatchers.IO. Results are sent with postValue because
                    // setValue may only be called on the main thread.
                    CoroutineScope(Dispatchers.IO).launch {
                        val result = newEventUseCase.execute(event = it)
                        when (result) {
                            is Result.Error -> {
                                // Only the two listed errors get their own message. Every other
                                // EventError falls back to the generic error toast.
                                when (result.data) {
                                    EventError.REQUEST_FAILED -> {
                                        mutableToastMessage.postValue(R.string.error_request_failed)
                                    }
                                    EventError.INSUFFICIENT_RIGHTS -> {
                                        mutableToastMessage.postValue(R.string.error_rights_insufficient)
                                    }
                                    else -> {
                                        mutableToastMessage.postValue(R.string.error_occurred)
                                    }
                                }
                            }
                            is Result.Success<*> -> {
                                // The success toast is the only sign of completion. Neither
                                // initEvent nor the event's id is refreshed here.
                                mutableToastMessage.postValue(R.string.msg_event_saved)
                            }
                        }
                    }
                } else {
                    Log.d(TAG, "save: updating event...")
                    CoroutineScope(Dispatchers.IO).launch {
                        val result = updateEventUseCase.execute(event = it)
                        when (result) {
                            is Result.Error -> {
                                when (result.data) {
                                    // The update path also maps EVENT_NOT_FOUND, which the create
                                    // path leaves to the generic message.
                                    EventError.EVENT_NOT_FOUND -> {
                                        mutableToastMessage.postValue(R.string.error_event_not_found)
                                    }
                                    EventError.REQUEST_FAILED -> {
                                        mutableToastMessage.postValue(R.string.error_request_failed)
                                    }
                                    EventError.INSUFFICIENT_RIGHTS -> {
                                        mutableToastMessage.postValue(R.string.error_rights_insufficient)
                                    }
                                    else -> {
                                        mutableToastMessage.postValue(R.string.error_occurred)
                                    }
                                }
                            }
                            is Result.Success<*> -> {
                                mutableToastMessage.postValue(R.string.msg_event_saved)
                            }
                        }
                    }
                }
            }
        }
    }

    fun setUseQRCode(value: Boolean) {
        Log.d(TAG, "setUseQRCode: $value")
        mutableEvent.value = mutableEvent.value?.copy(useQrCode = value)
    }

    fun setAcceptingApplicationForRefereeDate(date: Date) {
        Log.d(TAG, "setAcceptingApplicationForRefereeDate: $date")
        mutableEvent.value = mutableEvent.value?.copy(acceptingApplicationForRefereeDate = date)
    }

    fun setupCityWhenRegistration(value: Boolean) {
        Log.d(TAG, "setupCityWhenRegistration: $value")
        mutableEvent.value = mutableEvent.value?.copy(showCityFieldWhenRegistration = value)
    }

    fun setAddress(address: String) {
        Log.d(TAG, "setAddress: $address")
        mutableEvent.value = mutableEvent.value?.copy(address = address)
    }

    fun setupClubWhenRegistration(value: Boolean) {
        Log.d(TAG, "setupClubWhenRegistration: $value")
        mutableEvent.value = mutableEvent.value?.copy(showClubFieldWhenRegistration = value)
    }

    fun setLastNameFirst(value: Boolean) {
        Log.d(TAG, "setLastNameFirst: $value")
        mutableEvent.value = mutableEvent.value?.copy(lastNameFirstWhenRegistration = value)
    }

    fun setupHeightWhenRegistration(value: Boolean) {
        Log.d(TAG, "setupHeightWhenRegistration: $value")
        mutableEvent.value = mutableEvent.value?.copy(showHeightFieldWhenRegistration = value)
    }

    fun setCalcAgeDate(date: Date) {
        Log.d(TAG, "setCalcAgeDate: $date")
        mutableEvent.value = mutableEvent.value?.copy(calcAgeDate = date)
    }

    fun setupIkoWhenRegistration(value: Boolean) {
        Log.d(TAG, "setupIkoWhenRegistration: $value")
        mutableEvent.value = mutableEvent.value?.copy(showIkoFieldWhenRegistration = value)
    }

    fun setChairman(chairman: String) {
        Log.d(TAG, "setMainReferee: $chairman")
        mutableEvent.value = mutableEvent.value?.copy(chairman = chairman)
    }

    fun setupKyuDanWhenRegistration(value: Boolean) {
        Log.d(TAG, "setupKyuDanWhenRegistration: $value")
        mutableEvent.value = mutableEvent.value?.copy(showKyuDanFieldWhenRegistration = value)
    }

    fun setChiefSecretary(value: String) {
        Log.d(TAG, "setChiefSecretary: $value")
        mutableEvent.value = mutableEvent.value?.copy(chiefSecretary = value)
    }

    fun setupPatronymicWhenRegistration(value: Boolean) {
        Log.d(TAG, "setupPatronymicWhenRegistration: $value")
        mutableEvent.value = mutableEvent.value?.copy(showPatronymicFieldWhenRegistration = value)
    }

    fun setCity(city: String) {
        Log.d(TAG, "setCity: $city")
        mutableEvent.value = mutableEvent.value?.copy(city = city)
    }

    fun setupRegionWhenRegistration(value: Boolean) {
        Log.d(TAG, "setupRegionWhenRegistration: $value")
        mutableEvent.value = mutableEvent.value?.copy(showRegionFieldWhenRegistration = value)
    }

    fun setClosedRegistration(value: Boolean) {
        Log.d(TAG, "setClosedRegistration: $value")
        mutableEvent.value = mutableEvent.value?.copy(closedRegistration = value)
    }

    fun setupSecondCoachWhenRegistration(value: Boolean) {
        Log.d(TAG, "setupSecondCoachWhenRegistration: $value")
        mutableEvent.value = mutableEvent.value?.copy(showSecondCoachFieldWhenRegistration = value)
    }

    fun setClosingRegistrationDate(date: Date) {
        Log.d(TAG, "setClosingRegistrationDate: $date")
        mutableEvent.value = mutableEvent.value?.copy(registrationEndDate = date)
    }

    fun setupSportRankWhenRegistration(value: Boolean) {
        Log.d(TAG, "setupSportRankWhenRegistration: $value")
        mutableEvent.value = mutableEvent.value?.copy(showSportRankFieldWhenRegistration = value)
    }

    fun setCommissionAddress(address: String) {
        Log.d(TAG, "setCommissionAddress: $address")
        mutableEvent.value = mutableEvent.value?.copy(commissionAddress = address)
    }

    /**
     * Also called by hasChanges. The UI can call it directly to dismiss the dialog.
     */
    fun setShowConfirmDialog(state: Boolean) {
        showConfirmDialog.value = state
    }

    fun setCommissionStartDate(date: Date) {
        Log.d(TAG, "setCommissionStartDate: $date")
        mutableEvent.value = mutableEvent.value?.copy(commissionStartDate = date)
    }

    fun setCommissionTime(time: String) {
        Log.d(TAG, "setCommissionTime: $time")
        mutableEvent.value = mutableEvent.value?.copy(commissionTime = time)
    }

    fun setCommitteeAddress(value: String) {
        Log.d(TAG, "setCommitteeAddress: $value")
        mutableEvent.value = mutableEvent.value?.copy(committeeAddress = value)
    }

    fun setCommitteeEmail(value: String) {
        Log.d(TAG, "setCommitteeEmail: $value")
        mutableEvent.value = mutableEvent.value?.copy(committeeEmail = value)
    }

    fun setSecondSecretary(value: String) {
        Log.d(TAG, "setChiefSecretary: $value")
        mutableEvent.value = mutableEvent.value?.copy(secondSecretary = value)
    }

    fun setConductCircularRound(value: Boolean) {
        Log.d(TAG, "setConductCircularRound: $value")
        mutableEvent.value = mutableEvent.value?.copy(conductCircularRound = value)
    }

    fun setCountry(country: Country) {
        Log.d(TAG, "setCountry: ${country.name}")
        // setValue runs on the calling main thread, while the fetch finishes later on IO. The
        // countryId below is therefore updated before the new region list arrives, and the old
        // list stays visible until then.
        isRegionsLoading.value = true
        CoroutineScope(Dispatchers.IO).launch {
            mutableRegions.postValue(
                regionUseCase.execute(countryId = country.id).map { region -> region.name },
            )
            isRegionsLoading.postValue(false)
        }
        mutableEvent.value = mutableEvent.value?.copy(countryId = country.id)
    }

    fun setDaysAmount(amount: String) {
        Log.d(TAG, "setDaysAmount: $amount")
        // Clearing the text field clears the day count, which validation then treats as 0.
        if (amount.isEmpty()) {
            mutableEvent.value = mutableEvent.value?.copy(daysAmount = null)
            return
        }

        // Text that is not a whole number, such as "3a", is ignored and the previous count stays.
        // "-2" parses and is stored, which moves validation's last day two days before the start.
        val daysAmount = amount.toIntOrNull()
        daysAmount?.let {
            mutableEvent.value = mutableEvent.value?.copy(daysAmount = it)
        }
    }

    fun setEventDescription(description: String) {
        Log.d(TAG, "setEventDescription: $description")
        mutableEvent.value = mutableEvent.value?.copy(description = description)
    }

    fun setEventName(name: String) {
        Log.d(TAG, "setEventName: $name")
        mutableEvent.value = mutableEvent.value?.copy(name = name)
    }

    fun setEventType(type: EventType) {
        Log.d(TAG, "setEventType: $type")
        mutableEvent.value = mutableEvent.value?.copy(eventType = type)
    }

    fun setFightForThirdPlace(value: Boolean) {
        Log.d(TAG, "setFightForThirdPlace: $value")
        mutableEvent.value = mutableEvent.value?.copy(fightForThirdPlace = value)
    }

    fun setJudgesRegistration(value: Boolean) {
        Log.d(TAG, "setJudgesRegistration: $value")
        mutableEvent.value = mutableEvent.value?.copy(judgesRegistration = value)
    }

    fun setShowLastNameFirst(value: Boolean) {
        // Writes lastNameFirst, a different field from the lastNameFirstWhenRegistration that
        // setLastNameFirst sets.
        Log.d(TAG, "setLastNameFirst: $value")
        mutableEvent.value = mutableEvent.value?.copy(lastNameFirst = value)
    }

    fun setReferee(referee: String) {
        Log.d(TAG, "setMainReferee: $referee")
        mutableEvent.value = mutableEvent.value?.copy(mainReferee = referee)
    }

    fun setMemberColorAbove(color: ColorModel) {
        Log.d(TAG, "setMemberColorAbove: $color")
        mutableEvent.value = mutableEvent.value?.copy(memberColorAbove = color.memberValue)
    }

    fun setMemberColorBelow(color: ColorModel) {
        Log.d(TAG, "setMemberColorBelow: $color")
        mutableEvent.value = mutableEvent.value?.copy(memberColorBelow = color.memberValue)
    }

    fun setNoParticipantNumber(value: Boolean) {
        Log.d(TAG, "setNoParticipantNumber: $value")
        mutableEvent.value = mutableEvent.value?.copy(noParticipantNumber = value)
    }

    fun setParticipantsFinalKata(value: Int) {
        Log.d(TAG, "setParticipantsFinalKata: $value")
        mutableEvent.value = mutableEvent.value?.copy(
            participantsFinalKata = if (value != -1) {
                value + 3
            } else {
                null
            },
        )
    }

    fun setPrizePlaces(value: String) {
        Log.d(TAG, "setPrizePlaces: $value")
        // Unlike setDaysAmount, empty or non-numeric text is ignored here, so clearing the field
        // keeps the previous value.
        val prizePlaces = value.toIntOrNull()
        if (prizePlaces != null) {
            mutableEvent.value = mutableEvent.value?.copy(prizePlaces = prizePlaces)
        }
    }

    fun setPublished(value: Boolean) {
        Log.d(TAG, "setPublished: $value")
        mutableEvent.value = mutableEvent.value?.copy(isPublished = value)
    }

    fun setRegion(regionText: String) {
        Log.d(TAG, "setRegion: $regionText")
        // Stored as free text with no check against the loaded regions list.
        mutableEvent.value = mutableEvent.value?.copy(region = regionText)
    }

    fun setRegistrationPreviousTournament(value: Boolean) {
        Log.d(TAG, "setRegistrationPreviousTournament: $value")
        mutableEvent.value = mutableEvent.value?.copy(registrationPreviousTournament = value)
    }

    fun setReference(reference: String) {
        Log.d(TAG, "setReference: $reference")
        mutableEvent.value = mutableEvent.value?.copy(reference = reference)
    }

    fun setKata(value: Boolean) {
        Log.d(TAG, "setKata: $value")
        mutableEvent.value = mutableEvent.value?.copy(kata = value)
    }

    fun setTeamEvent(value: Boolean) {
        Log.d(TAG, "setTeamEvent: $value")
        mutableEvent.value = mutableEvent.value?.copy(teamEvent = value)
    }

    fun setShowResults(value: Boolean) {
        Log.d(TAG, "setShowResults: $value")
        mutableEvent.value = mutableEvent.value?.copy(showResults = value)
    }

    fun setAgeByCalcDate(value: Boolean) {
        Log.d(TAG, "setAgeByCalcDate: $value")
        mutableEvent.value = mutableEvent.value?.copy(ageByCalcDate = value)
    }

    fun setupBirthDateWhenRegistration(value: Boolean) {
        Log.d(TAG, "setupBirthDateWhenRegistration: $value")
        mutableEvent.value = mutableEvent.value?.copy(showBirthDateFieldWhenRegistration = value)
    }

    fun setupWeightWhenRegistration(value: Boolean) {
        Log.d(TAG, "setupWeightWhenRegistration: $value")
        mutableEvent.value = mutableEvent.value?.copy(showWeightFieldWhenRegistration = value)
    }

    fun setupPhotoWhenRegistration(value: Boolean) {
        Log.d(TAG, "setupPhotoWhenRegistration: $value")
        mutableEvent.value = mutableEvent.value?.copy(showPhotoFieldWhenRegistration = value)
    }

    companion object {
        /**
         * Log tag shared by every debug message in this ViewModel.
         */
        private const val TAG: String = "AddEditEvent"
    }
}
