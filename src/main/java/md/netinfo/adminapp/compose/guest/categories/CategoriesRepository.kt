/*
 * Holds the guest categories state. refresh fetches categories and types off the main thread and
 * stores the full list in allCategories. It then rebuilds the tatami and type filter options, and
 * applyFilters publishes the visible subset. The toggle and setter methods only update their
 * LiveData, so the visible list changes only when applyFilters runs afterwards; clearFilters runs
 * it itself. Failures become a snackbar string id, with separate ids for network errors and other
 * errors.
 */
package md.netinfo.adminapp.compose.guest.categories

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import category.CategoryRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import domain.Category2
import domain.CategoryUseCase
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import md.netinfo.adminapp.R
import md.netinfo.adminapp.utils.FilterItem
import md.netinfo.adminapp.utils.FormUtils
import models.AgeGroup

/**
 * The guest categories tab: a tournament's categories (get_categories) and their types
 * (get_category_types), filtered by tatami, type, gender and age group.
 */
@HiltViewModel
class CategoriesRepository @Inject constructor(
    private val categoryUseCase: CategoryUseCase,
    private val categoryRepository: CategoryRepository,
    @ApplicationContext private val context: Context
) : ViewModel() {
    /**
     * The unfiltered list from the last successful refresh. applyFilters always starts from it, so
     * filters can be relaxed without fetching again.
     */
    private var allCategories: List<Category2> = emptyList()

    private val mutableCategories = MutableLiveData<List<Category2>>(emptyList())
    val categories: LiveData<List<Category2>> = mutableCategories
    private val mutableRefreshing = MutableLiveData(false)
    val isRefreshing: LiveData<Boolean> = mutableRefreshing
    /**
     * Reset to null at each refresh, so an old error does not linger after a new attempt.
     */
    private val mutableSnackMessage = MutableLiveData<Int?>(null)
    val snackMessage: LiveData<Int?> = mutableSnackMessage

    private val mutableTaltelorFilters = MutableLiveData<List<FilterItem>>(emptyList())
    val taltelorFilters: LiveData<List<FilterItem>> = mutableTaltelorFilters
    private val mutableCategoryTypesFilters = MutableLiveData<List<FilterItem>>(emptyList())
    val categoryTypesFilters: LiveData<List<FilterItem>> = mutableCategoryTypesFilters
    /**
     * The initial gender options come from the resource array, so their count, order and ids are
     * set there.
     */
    private val mutableGenderFilters = MutableLiveData(defaultGenderFilters())
    /** Boys ("m"), girls ("f") and mixed, in this order (R.array.categories_gender_filter). */
    val genderFilters: LiveData<List<FilterItem>> = mutableGenderFilters
    private val mutableAgeFilters = MutableLiveData<Set<AgeGroup>>(emptySet())
    val ageFilters: LiveData<Set<AgeGroup>> = mutableAgeFilters

    /** Loads the categories and category types of the tournament, then applies the filters. */
    fun refresh(tournamentId: String) {
        // Set before launching, so the UI shows the spinner at once.
        mutableRefreshing.value = true
        mutableSnackMessage.value = null
        viewModelScope.launch {
            try {
                // Both requests run one after the other in a single IO block. If either throws,
                // neither result is used and the old lists stay.
                val (categories, types) = withContext(Dispatchers.IO) {
                    categoryUseCase.getCategories(tournamentId) to categoryUseCase.getCategoryTypes(tournamentId)
                }
                allCategories = categories
                // The tatami options are the distinct non-empty tatami names, sorted, with each
                // name as both id and label. For example, names B, A, "", A give options A and B.
                // The previous options are replaced outright.
                mutableTaltelorFilters.value = categories.map { it.taltelorName }.filter { it.isNotEmpty() }
                    .distinct().sorted().map { FilterItem(it, it) }
                // The type options use the type code as id, and applyFilters compares that id with
                // categoryTypeId.
                mutableCategoryTypesFilters.value = types.map { FilterItem(it.code, it.name) }
                applyFilters()
            } catch (e: IOException) {
                Log.e(TAG, "refresh($tournamentId)", e)
                mutableSnackMessage.value = R.string.service_net_error
            } catch (e: Exception) {
                Log.e(TAG, "refresh($tournamentId)", e)
                mutableSnackMessage.value = R.string.service_api_error
            }
            // Reached after success or after either caught failure.
            mutableRefreshing.value = false
        }
    }

    fun onTaltelorFilterToggled(filterItem: FilterItem) {
        // Swaps in the passed item for the option with the same id, so the caller sends the item
        // already toggled. The visible list is not refiltered here.
        mutableTaltelorFilters.value = mutableTaltelorFilters.value?.map { if (it.id == filterItem.id) filterItem else it }
    }

    fun onCategoryTypeFilterToggled(filterItem: FilterItem) {
        mutableCategoryTypesFilters.value = mutableCategoryTypesFilters.value?.map { if (it.id == filterItem.id) filterItem else it }
    }

    /** A null flag leaves that gender as it is. */
    fun setGenderFilters(showBoys: Boolean?, showGirls: Boolean?, showMixed: Boolean?) {
        val current = mutableGenderFilters.value ?: defaultGenderFilters()
        // Positions 0, 1 and 2 are read as boys, girls and mixed, so the array needs at least
        // three entries in that order. For example, (true, null, false) over all-unchecked gives
        // boys checked, girls unchanged and mixed unchecked.
        mutableGenderFilters.value = listOf(showBoys, showGirls, showMixed).mapIndexed { index, flag ->
            current[index].copy(isChecked = flag ?: current[index].isChecked)
        }
    }

    fun setAgeFilters(ages: Set<AgeGroup>) {
        mutableAgeFilters.value = ages
    }

    /** Unchecks every filter and shows all categories again. */
    fun clearFilters() {
        // The options themselves are kept; only their checks are removed.
        mutableTaltelorFilters.value = mutableTaltelorFilters.value?.map { it.copy(isChecked = false) }
        mutableCategoryTypesFilters.value = mutableCategoryTypesFilters.value?.map { it.copy(isChecked = false) }
        mutableGenderFilters.value = defaultGenderFilters()
        mutableAgeFilters.value = emptySet()
        // Unlike the setters, clearing reapplies the filters right away.
        applyFilters()
    }

    /** Keeps the categories that pass every filter; a filter with nothing checked passes all. */
    fun applyFilters() {
        // Each filter is reduced to the ids of its checked options, and an empty list means that
        // filter passes everything.
        val tatamis = mutableTaltelorFilters.value.orEmpty().filter { it.isChecked }.map { it.id }
        val types = mutableCategoryTypesFilters.value.orEmpty().filter { it.isChecked }.map { it.id }
        val genders = mutableGenderFilters.value.orEmpty().filter { it.isChecked }.map { it.id }
        val ages = mutableAgeFilters.value.orEmpty()
        // The filters combine with AND, and within one filter any checked value matches. For
        // example, with tatami A checked and no gender checked, the result is every category on
        // tatami A, of any gender.
        mutableCategories.value = allCategories.filter { category ->
            (tatamis.isEmpty() || category.taltelorName in tatamis) &&
                (types.isEmpty() || category.categoryTypeId in types) &&
                (genders.isEmpty() || category.genderKey() in genders) &&
                (ages.isEmpty() || ages.any { category.overlaps(it) })
        }
    }

    /**
     * Read from resources on each call, so clearing always restores the array's own checked
     * states.
     */
    private fun defaultGenderFilters(): List<FilterItem> =
        FormUtils.loadFilterItems(context.resources, R.array.categories_gender_filter)

    /** Either case: the category editor sends "M"/"F" (ResourceLookup), while lists may carry "m"/"f". */
    private fun Category2.genderKey() = when (val key = gender.lowercase()) {
        // Lower-casing means "F" becomes "f". Anything other than m or f, including an empty
        // string, counts as mixed.
        GENDER_BOYS, GENDER_GIRLS -> key
        else -> GENDER_MIXED
    }

    private fun Category2.overlaps(ageGroup: AgeGroup): Boolean {
        // Each group is an inclusive age range. Adults stop at 34 so that veterans start at 35,
        // and veterans have no upper bound.
        val range = when (ageGroup) {
            AgeGroup.KIDS_4_9 -> 4..9
            AgeGroup.CADETS_10_13 -> 10..13
            AgeGroup.JUNIORS_14_17 -> 14..17
            AgeGroup.ADULTS_18 -> 18..34
            AgeGroup.VETERANS_35 -> 35..Int.MAX_VALUE
        }
        // Two ranges overlap when each starts no later than the other ends. For example, a 12–15
        // category matches cadets (12 <= 13 and 15 >= 10) and juniors, but not kids (12 > 9).
        return ageFrom <= range.last && ageTo >= range.first
    }

    companion object {
        private const val TAG = "GuestCategories"
        /**
         * The gender filter items' ids must equal these keys, or checking a gender matches
         * nothing.
         */
        private const val GENDER_BOYS = "m"
        private const val GENDER_GIRLS = "f"
        private const val GENDER_MIXED = "mixed"
    }
}
