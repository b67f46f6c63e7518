/*
 * Loads events from the repository on the IO dispatcher and keeps the unfiltered result in
 * allEvents. On the main thread it narrows that list by the search string and three time
 * checkboxes, then publishes the filtered list, a persistent message resource id and a summary of
 * the checked labels. Checkbox states come from EventsFiltersRepository at construction and are
 * written back on every filterAndPost. updateTimeFilters, clearFilters and updateSearchString only
 * change state, so filterAndPost must run afterwards for the list to change.
 */
package md.netinfo.adminapp.compose.guest.events

import android.content.Context
import android.util.Log
import androidx.annotation.MainThread
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.toMutableStateList
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import domain.core.event.Event2
import domain.core.event.EventRepository
import java.util.Date
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject
import md.netinfo.adminapp.R
import md.netinfo.adminapp.core.BaseViewModel
import md.netinfo.adminapp.data.repository.events.EventsFiltersRepository
import md.netinfo.adminapp.utils.AppUtils.daysToMillis
import md.netinfo.adminapp.utils.AppUtils.replaceItem
import md.netinfo.adminapp.utils.FilterItem
import md.netinfo.adminapp.utils.NetworkUtils
import errors.ApiException

@HiltViewModel
class GuestEventsViewModel @Inject constructor(
    private val getEventsUseCase: EventRepository,
    @ApplicationContext private val context: Context,
) : BaseViewModel() {
    /**
     * Starts as an empty Compose state list; filterAndPost replaces it with each new filtered
     * result.
     */
    private val mutableEvents = MutableLiveData<List<Event2>>(mutableStateListOf())
    val events: LiveData<List<Event2>> = mutableEvents
    /**
     * Holds a string resource id for a lasting status message. Null means nothing should be shown.
     */
    private val mutableConstantMessage = MutableLiveData<Int?>(null)
    val constantMessage: LiveData<Int?> = mutableConstantMessage
    private val mutableFiltersSummaryText = MutableLiveData("")
    val filtersSummaryText: LiveData<String> = mutableFiltersSummaryText
    private val mutableTimeFilterList = MutableLiveData<MutableList<FilterItem>?>()
    val timeFilterList: LiveData<MutableList<FilterItem>?> = mutableTimeFilterList
    /**
     * Last successful fetch, unfiltered, so filters can be reapplied without the network. It is
     * written on the IO thread and then read on the main thread.
     */
    private var allEvents = emptyList<Event2>()
    private val mutableSearchString = MutableLiveData("")
    val searchString: LiveData<String> = mutableSearchString
    private val eventsFiltersRepository = EventsFiltersRepository(context.applicationContext)

    init {
        Log.d(TAG, "init()")
        // The Triple is ordered all, last_7_days, from_today, matching indexes 0, 1 and 2 that
        // filterAndPost and saveFilters read.
        val savedFiltersData = eventsFiltersRepository.loadFilters()

        // postValue applies later. Until then timeFilterList.value is null, so filterAndPost would
        // skip time filtering and saveFilters would store (false, true, true).
        mutableTimeFilterList.postValue(
            mutableStateListOf(
                FilterItem(
                    id = "all",
                    label = context.applicationContext.getString(R.string.filter_all_events),
                    isChecked = savedFiltersData.first,
                ),
                FilterItem(
                    id = "last_7_days",
                    label = context.applicationContext.getString(R.string.filter_last_7days),
                    isChecked = savedFiltersData.second,
                ),
                FilterItem(
                    id = "from_today",
                    label = context.applicationContext.getString(R.string.filter_from_today),
                    isChecked = savedFiltersData.third,
                )
            )
        )
    }

    fun fetchEvents() {
        Log.d(TAG, "fetchEvents()")
        if (NetworkUtils.isNetworkAvailable(context)) {
            // These writes use .value, so fetchEvents must be called on the main thread.
            mutableErrorMessage().value = null // update away right away
            mutableConstantMessage.value = null // update away right away
            mutableLoading().value = true
            CoroutineScope(Dispatchers.IO).launch {
                // Catches run from most to least specific. Each posts the same resource to both
                // error and constant message and yields null.
                val events: List<Event2>? = try {
                    getEventsUseCase.getEvents()
                } catch (throwable: ApiException) {
                    Log.e(TAG, "WrongDataRuntimeException", throwable)
                    mutableErrorMessage().postValue(R.string.service_api_error)
                    mutableConstantMessage.postValue(R.string.service_api_error)
                    null
                } catch (throwable: IOException) {
                    Log.e(TAG, "IOException", throwable)
                    mutableErrorMessage().postValue(R.string.service_net_error)
                    mutableConstantMessage.postValue(R.string.service_net_error)
                    null
                } catch (throwable: Exception) {
                    Log.e(TAG, "Exception", throwable)
                    mutableErrorMessage().postValue(R.string.something_went_wrong)
                    mutableConstantMessage.postValue(R.string.something_went_wrong)
                    null
                }

                // On failure allEvents and the visible list keep their previous contents; only the
                // loading flag is cleared.
                if (events == null) {
                    mutableLoading().postValue(false)
                } else {
                    allEvents = events
                    // filterAndPost assigns LiveData values directly, which needs the main thread.
                    withContext(Dispatchers.Main) {
                        filterAndPost()
                        mutableLoading().value = false
                    }
                }
            }
        } else {
            Log.w(TAG, "there's no internet connection")
            mutableConstantMessage.value = R.string.service_no_internet
            mutableLoading().value = false
        }
    }

    /**
     * The time filters are OR-ed: an event is kept if any checked rule matches. A missing index
     * falls back to a checked placeholder.
     */
    @MainThread
    fun filterAndPost() {
        Log.d(TAG, "filterAndPost()")
        // all is true only when the list exists and none of the three items is checked, e.g.
        // [false, false, false]. In that case every event passes the time filter.
        val now = Date()

        // applying filters
        val all = mutableTimeFilterList.value != null &&
                !(mutableTimeFilterList.value?.getOrElse(0) { FilterItem("", "", true) }?.isChecked
                    ?: false) &&
                !(mutableTimeFilterList.value?.getOrElse(1) { FilterItem("", "", true) }?.isChecked
                    ?: false) &&
                !(mutableTimeFilterList.value?.getOrElse(2) { FilterItem("", "", true) }?.isChecked
                    ?: false)
        // A null search passes everything, and an event with a null name also passes through the
        // ?: true fallback. An empty search string matches every name.
        mutableEvents.value = allEvents.filter { event ->
            return@filter mutableSearchString.value?.let {
                event.name?.contains(it, ignoreCase = true)
            } ?: true

        }.filter { event ->
            if (mutableTimeFilterList.value != null) {

                // The item at index 0 keeps events whose startDate is before now.
                if (mutableTimeFilterList.value?.getOrElse(0) {
                        FilterItem(
                            "",
                            "",
                            true
                        )
                    }?.isChecked == true && event.startDate < now)
                    return@filter true

                // With now at day 10 and durationDays null (treated as 1), a start on day 5 gives
                // day -2 < 10 and 5+7+1 = 13 > 10, so it is kept. A start on day 1 gives 9, which
                // is not > 10, so it is dropped.
                if (mutableTimeFilterList.value?.getOrElse(1) {
                        FilterItem(
                            "",
                            "",
                            true
                        )
                    }?.isChecked == true // 604_800_000 ms = 7 days
                    && event.startDate.time - 604_800_000L < now.time
                    && event.startDate.time + 604_800_000L + (event.durationDays ?: 1).daysToMillis()
                    > now.time
                )
                    return@filter true

                // Index 2 keeps events starting after now.
                if ((mutableTimeFilterList.value?.getOrElse(2) {
                        FilterItem(
                            "",
                            "",
                            true
                        )
                    }?.isChecked == true
                            && event.startDate > now)
                    || all
                )
                    return@filter true
                return@filter false
            }
            // With no filter list at all, time filtering is skipped entirely.
            return@filter true
        }.toMutableStateList()

        // An empty fetch takes priority over an empty filtered result.
        mutableConstantMessage.value = when {
            allEvents.isEmpty() -> {
                R.string.string_no_events
            }

            mutableEvents.value.isNullOrEmpty() -> {
                R.string.string_no_events_for_selected_filters
            }

            else -> {
                null
            }
        }
        // Checked labels are joined with the default ", " separator; no checked items gives an
        // empty string.
        mutableFiltersSummaryText.value =
            mutableTimeFilterList.value?.filter { it.isChecked }?.map { it.label }?.joinToString()
                ?: ""

        // Filter state is persisted every time it is applied.
        saveFilters()
    }


    /**
     * Builds a new list with every item unchecked, keeping id, label and order. It neither
     * refilters nor saves.
     */
    fun clearFilters() {
        Log.d(TAG, "clearFilters()")
        mutableTimeFilterList.value =
            mutableTimeFilterList.value?.map { f -> FilterItem(f.id, f.label, false, f.order) }
                ?.toMutableStateList()
    }

    @MainThread
    fun updateTimeFilters(filterObject: FilterItem) {
        Log.d(TAG, "updateTimeFilters($filterObject)")
        // singleOrNull yields null when no id matches or more than one does; in that case nothing
        // is replaced.
        val filteredItem: FilterItem? =
            mutableTimeFilterList.value?.singleOrNull() { f -> f.id == filterObject.id }
        if (filteredItem != null) {
            mutableTimeFilterList.value?.let { it.replaceItem(filteredItem, filterObject) }
        }
        // Assigning a fresh copy hands observers a new list instance, so they receive an update.
        mutableTimeFilterList.value =
            mutableTimeFilterList.value?.toMutableStateList() // update away
    }

    /**
     * Missing list entries fall back to (false, true, true).
     */
    fun saveFilters() {
        Log.d(TAG, "saveFilters()")
        val filtersPreset = Triple(
            mutableTimeFilterList.value?.getOrNull(0)?.isChecked ?: false,
            mutableTimeFilterList.value?.getOrNull(1)?.isChecked ?: true,
            mutableTimeFilterList.value?.getOrNull(2)?.isChecked ?: true
        )
        eventsFiltersRepository.saveFilters(filtersPreset)
    }

    @MainThread
    fun updateSearchString(string: String?) {
        Log.d(TAG, "updateSearchString($string)")
        // Null is stored as an empty string, which matches every event name.
        mutableSearchString.value = string ?: ""
    }

   companion object {
        private const val TAG = "GuestEvents"
    }
}
