/*
 * Loads a tournament's category types and skirmishes for the guest screen and exposes them through
 * LiveData, narrowed by checkbox filters and a search string. fetchCategoriesTypesAndSkirmishes
 * fetches both in parallel on an IO coroutine and keeps the unfiltered list in allSkirmishes. It
 * then calls applyFiltersAndPost on the main thread, which filters by category, taltelor, category
 * type and time, rebuilds the option lists through fillFilterObjects and applies the search text.
 * Most update methods flip one checkbox and rebuild the option lists. allSkirmishes,
 * _categoryTypes and the four filter lists are the state every step reads.
 */
package md.netinfo.adminapp.compose.guest.skirmishes

import app.domain.skirmish.Skirmish
import config.SkirmishConfig
import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import androidx.annotation.MainThread
import androidx.compose.runtime.toMutableStateList
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import md.netinfo.adminapp.R
import md.netinfo.adminapp.utils.FilterItem
import md.netinfo.adminapp.utils.FormUtils
import md.netinfo.adminapp.utils.NetworkUtils
import md.netinfo.adminapp.view.activities.master.tatamies.replace
import app.domain.category.CategoryType
import domain.CategoryUseCase

/**
 * Holds the application context, which is used only for the network check and for loading the time
 * filter array from resources.
 */
@SuppressLint("StaticFieldLeak")
@HiltViewModel
class SkirmishesViewModel @Inject constructor(
    private val categoryUseCase: CategoryUseCase,
    private val skirmishesUseCase: SkirmishConfig,
    @ApplicationContext private val context: Context
) : ViewModel() {

    companion object {
        private const val TAG = "GuestSkirmishes"
    }

    /**
     * Epoch millis of the last successful load. At 0 the first non-forced fetch always proceeds,
     * because any current time is past 0 + 180000.
     */
    private var lastTimeUpdate = 0L
    /**
     * Full unfiltered result of the last fetch. It is null before loading and after any failure,
     * and that null is what the main-thread step uses to choose the error branch. It is written on
     * the IO thread and read on the main thread.
     */
    private var allSkirmishes: List<Skirmish>? = null

    private val _categoryTypes = MutableLiveData<List<CategoryType>>()
    val categoryTypes: LiveData<List<CategoryType>> get() = _categoryTypes

    private val _skirmishes = MutableLiveData<List<Skirmish>>(emptyList())
    val skirmishes: LiveData<List<Skirmish>> get() = _skirmishes

    private val _isRefreshing = MutableLiveData(false)
    val isRefreshing: LiveData<Boolean> get() = _isRefreshing

    private val _snackMessage = MutableLiveData<SnackMessage?>(null)
    val snackMessage: LiveData<SnackMessage?> get() = _snackMessage

    private val _isServerError = MutableLiveData(false)
    val messageServerError: LiveData<Boolean> get() = _isServerError

    private val _filtersSummary = MutableLiveData("")
    val filtersSummaryText: LiveData<String> get() = _filtersSummary

    private val _taltelorFilterList = MutableLiveData<List<FilterItem>>()
    val taltelorFilterList: LiveData<List<FilterItem>> get() = _taltelorFilterList

    private val _timeFilterList = MutableLiveData<List<FilterItem>>()
    val skirmishesTimeFilterList: LiveData<List<FilterItem>> get() = _timeFilterList

    private val _catTypesFilterList = MutableLiveData<List<FilterItem>>()
    val categoryTypeFilterList: LiveData<List<FilterItem>> get() = _catTypesFilterList

    private val _catsFilterList = MutableLiveData<List<FilterItem>>()
    val categoryFilterList: LiveData<List<FilterItem>> get() = _catsFilterList

    private val _filterSearch = MutableLiveData<String?>(null)
    val filterString: LiveData<String?> get() = _filterSearch

    /**
     * String resource id for a persistent status message, or null when none applies.
     */
    private val _constantMessage = MutableLiveData<Int?>(null)
    val constantMessage: LiveData<Int?> get() = _constantMessage

    /**
     * With force false, a call within 180000 ms (three minutes) of the last successful load
     * returns early. For example, a load at t=1000 blocks non-forced calls until t=181000. The
     * retry action calls with the default force=true, so it is never throttled.
     */
    fun fetchCategoriesTypesAndSkirmishes(tournamentId: String, force: Boolean = true) {
        Log.d(TAG, "fetchCategoriesTypesAndSkirmishes()")
        _snackMessage.value = null
        if (!force) {
            val now = System.currentTimeMillis()
            if (now < lastTimeUpdate + 180000L) {
                Log.d(TAG, "skipping")
                return
            }
        }
        if (!NetworkUtils.isNetworkAvailable(context)) {
            Log.w(TAG, "there's no internet connection")
            _snackMessage.value = SnackMessage(
                R.string.error_server_error,
                action = SnackAction(R.string.title_activity_retry) { fetchCategoriesTypesAndSkirmishes(tournamentId) }
            )
            _constantMessage.value = R.string.error_info_no_internet_error
            _isServerError.value = true
            _isRefreshing.value = false
        } else {
            _constantMessage.value = null
            _snackMessage.value = null
            _isRefreshing.value = true
            // The category and skirmish jobs are parented to this separate SupervisorJob rather
            // than to the launched coroutine, so their failure reaches the catch blocks through
            // awaitAll.
            val supervisorJob = SupervisorJob()
            CoroutineScope(Dispatchers.IO).launch {
                val categoryTypesJob = async(supervisorJob) {
                    _categoryTypes.postValue(categoryUseCase.getCategoryTypes(tournamentId))
                }
                val skirmishesJob = async(supervisorJob) {
                    allSkirmishes = skirmishesUseCase.getSkirmishes(tournamentId)
                }
                val timeFilterJob = async {
                    _timeFilterList.postValue(FormUtils.loadFilterItems(context.resources, R.array.guest_timecodes))
                }
                // IOException is not a RuntimeException, so each branch catches a distinct case.
                // Every branch clears allSkirmishes, so a failure in either fetch leads to the
                // error state, even if the skirmish fetch itself succeeded.
                try {
                    awaitAll(categoryTypesJob, skirmishesJob, timeFilterJob)
                } catch (e: RuntimeException) {
                    Log.e(TAG, "Wrong data!")
                    _snackMessage.postValue(SnackMessage(R.string.error_corrupted_data))
                    _constantMessage.postValue(R.string.error_corrupted_data)
                    allSkirmishes = null
                } catch (e: IOException) {
                    Log.e(TAG, "Something went wrong!")
                    _snackMessage.postValue(SnackMessage(R.string.error_something_went_bad))
                    _constantMessage.postValue(R.string.error_something_went_bad)
                    allSkirmishes = null
                } catch (e: Exception) {
                    Log.e(TAG, "Something went wrong!")
                    allSkirmishes = null
                    _snackMessage.postValue(SnackMessage(R.string.error_server_error))
                    _constantMessage.postValue(R.string.error_server_error)
                }
                // Switches to the main thread because applyFiltersAndPost sets LiveData values
                // directly. lastTimeUpdate advances only on success, so a failed load never
                // throttles the next attempt.
                withContext(Dispatchers.Main) {
                    if (allSkirmishes != null) {
                        applyFiltersAndPost()
                        setMessageServerError(false)
                        lastTimeUpdate = System.currentTimeMillis()
                    } else {
                        setMessageServerError(true)
                    }
                    _isRefreshing.postValue(false)
                }
            }
        }
    }

    /**
     * singleOrNull finds the entry only when exactly one item has the id. The list is then stored
     * again as a Compose state list. The displayed skirmishes change only when applyFiltersAndPost
     * next runs.
     */
    fun updateCategoryFilters(filterObject: FilterItem) {
        Log.d(TAG, "updateCategoryFilters($filterObject)")
        val item = _catsFilterList.value?.singleOrNull { it.id == filterObject.id }
        val updatedItem = filterObject.copy(isChecked = filterObject.isChecked)
        val newList = if (item != null) _catsFilterList.value?.let { it.toMutableList().replace(item, updatedItem) } else null
        _catsFilterList.value = newList
        _catsFilterList.value = _catsFilterList.value?.toMutableStateList()
    }

    /**
     * Mutates the matching item's isChecked in place. fillFilterObjects then rebuilds the lists
     * and carries that state over through copyCheckedState.
     */
    fun updateCategoryTypeFilter(filterObject: FilterItem) {
        _catTypesFilterList.value?.singleOrNull { filterObject.id == it.id }?.isChecked = filterObject.isChecked
        fillFilterObjects(allSkirmishes ?: emptyList(), true)
    }

    /**
     * The filter pass is dispatched to the main thread, as applyFiltersAndPost requires, and reads
     * the search text from _filterSearch when it runs.
     */
    fun updateFilterString(filterString: String) {
        _filterSearch.postValue(filterString)
        CoroutineScope(Dispatchers.Main).launch { applyFiltersAndPost() }
    }

    fun updateTaltelorFilter(filterObject: FilterItem) {
        _taltelorFilterList.value?.singleOrNull { filterObject.id == it.id }?.isChecked = filterObject.isChecked
        fillFilterObjects(allSkirmishes ?: emptyList(), true)
    }

    fun updateTimecodeFilter(filterObject: FilterItem) {
        _timeFilterList.value?.singleOrNull { filterObject.id == it.id }?.isChecked = filterObject.isChecked
        fillFilterObjects(allSkirmishes ?: emptyList(), true)
    }

    /**
     * The non-category filters run both inside applyCategoryFilters and again outside it. Since
     * they only drop items, the second pass yields the same list. The option lists are rebuilt
     * after the filtered list is computed.
     */
    @MainThread
    fun applyFiltersAndPost() {
        Log.d(TAG, "applyFiltersAndPost()")
        val filteredSkirmishes = applyFiltersExceptCategories(applyCategoryFilters(allSkirmishes ?: emptyList()))
        fillFilterObjects(allSkirmishes ?: emptyList(), true)
        if (allSkirmishes != null) {
            // contains("") is true for every string, so a null or empty search keeps every
            // filtered skirmish. Matching is case-insensitive, on task name, skirmish name or task
            // description. When allSkirmishes is null, the previously posted list stays.
            val search = _filterSearch.value ?: ""
            _skirmishes.value = filteredSkirmishes.filter { sk ->
                when {
                    sk.tasks.any { t ->
                        t.name.contains(search, ignoreCase = true)
                    } -> true
                    sk.name.contains(search, ignoreCase = true) -> true
                    else -> sk.tasks.any { t ->
                        t.description.contains(search, ignoreCase = true)
                    }
                }
            }
        }
        // Distinguishes nothing loaded from nothing matching. For example, 12 fetched but 0 left
        // after filtering gives error_no_skirmishes_found.
        _constantMessage.value = if (allSkirmishes.isNullOrEmpty()) {
            R.string.error_no_skirmishes_fetched
        } else if (_skirmishes.value.isNullOrEmpty()) {
            R.string.error_no_skirmishes_found
        } else null
    }

    /**
     * Rebuilds every item unchecked, keeping id, label and order. With nothing checked, every
     * filter passes all skirmishes.
     */
    fun refreshFilters() {
        _taltelorFilterList.value = _taltelorFilterList.value?.map { fi -> FilterItem(fi.id, fi.label, false, fi.order) }?.toMutableStateList()
        _timeFilterList.value = _timeFilterList.value?.map { fi -> FilterItem(fi.id, fi.label, false, fi.order) }?.toMutableStateList()
        _catTypesFilterList.value = _catTypesFilterList.value?.map { fi -> FilterItem(fi.id, fi.label, false, fi.order) }?.toMutableStateList()
        _catsFilterList.value = _catsFilterList.value?.map { fi -> FilterItem(fi.id, fi.label, false, fi.order) }?.toMutableStateList()
        applyFiltersAndPost()
    }

    // --- Helpers ---

    private fun fillFilterObjects(skirmishObjects: List<Skirmish>, rememberStates: Boolean = false) {
        // Snapshots the current lists before replacing them, so checked states can be copied onto
        // the rebuilt items. The time list is never rebuilt here; it comes only from the resource
        // array loaded during fetch.
        Log.d(TAG, "fillFilterObjects()")
        val oldTaltelor = _taltelorFilterList.value
        val oldTimecode = _timeFilterList.value
        val oldCatTypes = _catTypesFilterList.value
        val oldCats = _catsFilterList.value

        // Taltelor ids sort by length, then by the superscript digit in second place and the first character
        _taltelorFilterList.value = allSkirmishes
            ?.map { sk -> FilterItem(sk.taltelorId, sk.taltelorId, false) }
            ?.distinct()
            ?.sortedWith(compareBy(
                { it.id.length },
                { if (it.id.length < 2) (if (it.id.isNotEmpty()) it.id[0].code else 0) else (when (it.id[1]) { '¹' -> 1; '²' -> 2; '³' -> 3; '⁴' -> 4; '⁵' -> 5; '⁶' -> 6; '⁷' -> 7; '⁸' -> 8; '⁹' -> 9; else -> 0 }) * 10 + it.id[0].code }
            ))

        // Items are created unchecked, so distinct merges skirmishes sharing a type. Labels come
        // from _categoryTypes and are empty while types are not loaded.
        _catTypesFilterList.value = allSkirmishes
            ?.map { sk -> FilterItem(sk.categoryTypeId.toString(), sk.categoryTypeId.categoryTypeName(), false) }
            ?.distinct()
            ?.toMutableStateList()

        if (rememberStates) {
            Log.d(TAG, "copying filter states")
            FormUtils.copyCheckedState(oldTaltelor, _taltelorFilterList.value)
            FormUtils.copyCheckedState(oldTimecode, _timeFilterList.value)
            FormUtils.copyCheckedState(oldCatTypes, _catTypesFilterList.value)
        }

        // Category options come only from skirmishes that pass the taltelor, type and time filters.
        // Checking one taltelor narrows the category list to the categories fought there.
        val catObjects = allSkirmishes
            ?.let { applyFiltersExceptCategories(it) }
            ?.sortedWith(CategoryComparator())
            ?.map { sk -> FilterItem(sk.categoryId.toString(), sk.categoryName, false) }
            ?.distinct()
            ?.toMutableStateList()

        _catsFilterList.value = catObjects
        if (rememberStates) {
            Log.d(TAG, "copying filter states")
            FormUtils.copyCheckedState(oldCats, _catsFilterList.value)
        }
        updateFiltersSummary()
    }

    /**
     * Order is taltelor, category type, category, time, joined with the default ", " separator.
     * postValue lets this run from any thread.
     */
    private fun updateFiltersSummary() {
        val list = mutableListOf<String>()
        list.addAll(FormUtils.getCheckedNames(_taltelorFilterList.value))
        list.addAll(FormUtils.getCheckedNames(_catTypesFilterList.value))
        list.addAll(FormUtils.getCheckedNames(_catsFilterList.value))
        list.addAll(FormUtils.getCheckedNames(_timeFilterList.value))
        _filtersSummary.postValue(list.joinToString { it })
    }

    /**
     * postValue lets this be called from both the IO and main paths.
     */
    private fun setMessageServerError(state: Boolean) {
        Log.d(TAG, "setMessageServerError($state)")
        _isServerError.postValue(state)
    }

    /**
     * A null type id gives an empty name.
     */
    private fun Int?.categoryTypeName(): String {
        return if (this == null) "" else categoryNameOf(this.toString())
    }

    fun categoryNameOf(id: Int) = categoryNameOf(id.toString())

    /**
     * Returns "" when category types are not loaded, or when no single type, or more than one, has
     * the code.
     */
    fun categoryNameOf(id: String) = _categoryTypes.value?.singleOrNull { it.code == id }?.name ?: ""

    /**
     * False under the same conditions where categoryNameOf returns "".
     */
    fun isSkirmishCategoryActive(id: Int) = _categoryTypes.value?.singleOrNull { it.code == id.toString() }?.isActive ?: false

    /**
     * firstOrNull returns the first match when codes repeat, unlike the singleOrNull lookups
     * above.
     */
    fun findCategoryTypeById(id: String) = _categoryTypes.value?.firstOrNull { it.code == id }

    private fun applyCategoryFilters(skirmishObjects: List<Skirmish>): List<Skirmish> {
        Log.d(TAG, "applyCategoryFilters()")
        val checked = _catsFilterList.value?.filter { fi -> fi.isChecked } ?: emptyList()
        // No checked category and all checked both mean no restriction. For example, with three
        // categories, 0 or 3 checked keeps every skirmish, while 1 checked keeps only that
        // category. A null list has size 0, so it also keeps all.
        val allChecked = checked.size == (_catsFilterList.value?.size ?: 0)
        val result = applyFiltersExceptCategories(skirmishObjects).filter { sk ->
            checked.isEmpty() || allChecked || checked.any { sk.categoryId.toString() == it.id }
        }
        Log.d(TAG, "applyCategoryFilters result size = ${result.size}")
        return result
    }

    /**
     * Within one group any checked option matches (OR), and the three groups combine with AND. An
     * empty or fully checked group passes everything.
     */
    private fun applyFiltersExceptCategories(skirmishObjects: List<Skirmish>): List<Skirmish> {
        Log.d(TAG, "applyFiltersExceptCategories()")
        val checkedTatamis = _taltelorFilterList.value?.filter { it.isChecked } ?: emptyList()
        val checkedCatTypes = _catTypesFilterList.value?.filter { it.isChecked } ?: emptyList()
        val checkedTimecodes = _timeFilterList.value?.filter { it.isChecked } ?: emptyList()
        val allTatamis = checkedTatamis.size == (_taltelorFilterList.value?.size ?: 0)
        val allCatTypes = checkedCatTypes.size == (_catTypesFilterList.value?.size ?: 0)
        val allTimecodes = checkedTimecodes.size == (_timeFilterList.value?.size ?: 0)
        val result = skirmishObjects
            .filter { sk -> checkedTatamis.isEmpty() || allTatamis || checkedTatamis.any { it.id == sk.taltelorId } }
            .filter { sk -> checkedCatTypes.isEmpty() || allCatTypes || checkedCatTypes.any { sk.categoryTypeId.toString() == it.id } }
            .filter { sk -> checkedTimecodes.isEmpty() || allTimecodes || checkedTimecodes.any { sk.timeId == it.id } }
        Log.d(TAG, "applyFiltersExceptCategories result size = ${result.size}")
        return result
    }

    // --- Comparators ---

    private class CategoryComparator : Comparator<Skirmish> {
        /**
         * compareValues places a null sortKey before any non-null one.
         */
        override fun compare(o1: Skirmish, o2: Skirmish): Int {
            return compareValues(o1.sortKey, o2.sortKey)
        }
    }
}
