/*
 * Shows a tournament's participants to a guest, narrowed by search text, category types, genders
 * and age groups. loadParticipants starts a coroutine that opens a child scope. In that scope,
 * category types from CategoryUseCase and participants from ParticipantDao load in parallel while
 * the gender filter is filled. Failures are mapped to snackbar message resource ids, and the
 * participants are then copied into displayedParticipants and filtered on the main thread. The
 * filter setters only change LiveData state; the shown list changes only when setSearchString,
 * applyFilters or clearFilters calls refreshParticipants. ParticipantComparator orders filter
 * items by label.
 */
package md.netinfo.adminapp.compose.guest.participants

import android.app.Application
import android.util.Log
import androidx.compose.runtime.toMutableStateList
import java.io.IOException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.domain.category.CategoryType
import app.domain.participants.ParticipantDao
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import domain.CategoryUseCase
import javax.inject.Inject
import md.netinfo.adminapp.R
import md.netinfo.adminapp.utils.FilterItem
import md.netinfo.adminapp.utils.FormUtils
import models.AgeGroup
import participant.CoachDetails

/**
 * The guest participants tab: a tournament's participants (get_participants_v2), searched by
 * name and filtered by category type, gender and age group.
 */
@HiltViewModel
class ParticipantsViewModel @Inject constructor(
    private val categoryUseCase: CategoryUseCase,
    private val participantDao: ParticipantDao,
    @ApplicationContext context: Context
) : AndroidViewModel(context.applicationContext as Application) {
    /**
     * Both lateinit lists stay unset when their load fails, so they are read only behind
     * isInitialized checks.
     */
    private lateinit var categoryTypes: List<CategoryType>
    private lateinit var participants: List<CoachDetails>
    /**
     * The unfiltered source for refreshParticipants; it stays empty until a load sets
     * participants, so filtering earlier shows an empty list.
     */
    private var displayedParticipants: List<CoachDetails> = emptyList()
    private val genderFilter = MutableLiveData<List<FilterItem>>()
    private val errorMessage = MutableLiveData<Int?>()
    private val snackbarMessage = MutableLiveData<Int?>()
    private val isLoading = MutableLiveData(false)
    /**
     * A null search is read as empty text, which every name contains.
     */
    private val searchString = MutableLiveData<String?>(null)
    private val shownParticipants = MutableLiveData<List<CoachDetails>>(emptyList())
    /**
     * Stays null until the first refresh after category types have loaded; that null is what
     * triggers building the list.
     */
    private val categoryTypeFilters = MutableLiveData<List<FilterItem>>()
    /**
     * An empty set puts no limit on age.
     */
    private val selectedAges = MutableLiveData<Set<AgeGroup>>(emptySet())

    fun searchStringLiveData(): LiveData<String?> = searchString
    fun isLoadingLiveData(): LiveData<Boolean> = isLoading
    fun snackMessageLiveData(): LiveData<Int?> = snackbarMessage
    fun filterGendersLiveData(): LiveData<List<FilterItem>> = genderFilter
    fun participantsLiveData(): LiveData<List<CoachDetails>> = shownParticipants
    fun getCategoryTypes(): LiveData<List<FilterItem>> = categoryTypeFilters
    fun getSelectedAges(): LiveData<Set<AgeGroup>> = selectedAges

    /** Loads the participants of the tournament and the category types, then shows them filtered. */
    fun loadParticipants(tournamentId: String) {
        // Set before launching so progress shows at once; the flag is cleared after the catches,
        // so it is reset on failure too.
        isLoading.value = true
        viewModelScope.launch {
            // A failed load fails the whole scope with its own exception, reported here as the
            // loads' catches would.
            try {
                coroutineScope { loadParticipants(Dispatchers.IO, tournamentId) }
            } catch (e: IOException) {
                snackbarMessage.value = R.string.msg_internet_connection
            } catch (e: RuntimeException) {
                snackbarMessage.value = R.string.msg_wrong_data
            } catch (e: Exception) {
                snackbarMessage.value = R.string.msg_something_went_wrong
            }
            isLoading.value = false
        }
    }

    fun setSearchString(text: String) {
        searchString.value = text
        refreshParticipants()
    }

    fun onCategoryTypeSelected(filterItem: FilterItem) {
        // Swaps in the passed item for the one with the same id, taking its checked flag; the list
        // is not re-filtered until applyFilters.
        categoryTypeFilters.value = categoryTypeFilters.value?.map { if (it.id == filterItem.id) filterItem else it }
    }

    /** Index 0 of the gender filter is male, 1 female; a null flag leaves that gender as it is. */
    fun onGendersChanged(isMale: Boolean?, isFemale: Boolean?) {
        // Example: with isMale = true, isFemale = null and flags [false, true], the result is
        // [true, true]; items past index 1 keep their flag.
        genderFilter.value = genderFilter.value?.mapIndexed { index, item ->
            item.copy(isChecked = (if (index == 0) isMale else if (index == 1) isFemale else null) ?: item.isChecked)
        }
    }

    fun onAgesChanged(ages: Set<AgeGroup>) {
        selectedAges.value = ages
    }

    fun applyFilters() = refreshParticipants()

    fun clearFilters() {
        categoryTypeFilters.value = categoryTypeFilters.value?.map { it.copy(isChecked = false) }
        genderFilter.value = genderFilter.value?.map { it.copy(isChecked = false) }
        selectedAges.value = emptySet()
        refreshParticipants()
    }

/**
 * Receives Dispatchers.IO from the caller; the gender job gets no context, so it runs on
 * viewModelScope's main dispatcher, where LiveData.value may be set.
 */
private suspend fun CoroutineScope.loadParticipants(coroutineContext: CoroutineContext, category: String?) {
    var categoryTypesError: Exception? = null
    // The error is stored rather than thrown so a failure here does not cancel the sibling jobs;
    // it is rethrown after joinAll.
    val loadRemoteCategoryTypes = launch(coroutineContext) {
        try {
            categoryTypes = categoryUseCase.getCategoryTypes(category.orEmpty())
        } catch (e: Exception) {
            categoryTypesError = e
        }
    }

    val loadLocalParticipants = launch(coroutineContext) {
        participants = participantDao.getParticipants(category.orEmpty())
    }

    val loadGenderFilter = launch {
        // Filled only on the first load, so later loads keep the genders the user checked.
        if (genderFilter.value.isNullOrEmpty()) {
            genderFilter.value = FormUtils.loadFilterItems(getApplication<Application>().resources,
                R.array.participant_gender_entries).toMutableStateList()
        }
    }

    try {
        // Waits for all three jobs before any stored error is rethrown.
        joinAll(loadRemoteCategoryTypes, loadLocalParticipants, loadGenderFilter)
        categoryTypesError?.let { throw it }
    }
    catch (e: RuntimeException) {
        Log.e(TAG, "Wrong data!")
        errorMessage.value = R.string.msg_wrong_data
        snackbarMessage.value = R.string.msg_wrong_data
    }
    catch (e: IOException) {
        Log.e(TAG, "Something went wrong!")
        errorMessage.value = R.string.msg_internet_connection
        snackbarMessage.value = R.string.msg_internet_connection
    }
    catch (e: Exception) {
        Log.e(TAG, "Something went wrong!")
        errorMessage.value = R.string.msg_something_went_wrong
        snackbarMessage.value = R.string.msg_something_went_wrong
    }

    // Switches to Main because refreshParticipants and the isLoading flag set LiveData values.
    withContext(Dispatchers.Main) {
        if (!::categoryTypes.isInitialized) {
            Log.e(TAG, "categoryTypes is not Initialized")
        }


        // If the participants were not loaded, displayedParticipants keeps its previous list.
        if (::participants.isInitialized) {
            displayedParticipants = participants
            refreshParticipants()
        } else {
            Log.d(TAG, "participants is not initialized!")
        }

        isLoading.value = false
    }
}

    /**
     * Shows the participants whose name contains the search text and who pass the checked
     * category types, genders (keyed by the participant's gender code) and age groups; nothing
     * checked passes all.
     */
    private fun refreshParticipants() {
        // Builds one unchecked FilterItem per category type, keyed by its code, the id later
        // matched against each participant's categoryTypeId.
        if (::categoryTypes.isInitialized && categoryTypeFilters.value == null) {
            categoryTypeFilters.value = categoryTypes.map { FilterItem(it.code, it.name) }
        }
        val search = searchString.value.orEmpty()
        val types = categoryTypeFilters.value.orEmpty().filter { it.isChecked }.map { it.id }
        val genders = genderFilter.value.orEmpty().filter { it.isChecked }.map { it.id }
        val ages = selectedAges.value.orEmpty()
        // Example: with CADETS_10_13 as the only selected age, no types checked and no genders
        // checked, a participant aged 12 whose name contains the search text is shown, since 12 is
        // in 10..13.
        shownParticipants.value = displayedParticipants.filter { participant ->
            participant.participantName.contains(search, ignoreCase = true) &&
                (types.isEmpty() || participant.categoriesInfo.any { it.categoryTypeId in types }) &&
                (genders.isEmpty() || participant.gender in genders) &&
                (ages.isEmpty() || ages.any { participant.age in it.years() })
        }
    }

    /**
     * Int.MAX_VALUE leaves veterans open-ended, and ages below 4 fall in no group, so they are
     * hidden whenever any age is selected.
     */
    private fun AgeGroup.years(): IntRange = when (this) {
        AgeGroup.KIDS_4_9 -> 4..9
        AgeGroup.CADETS_10_13 -> 10..13
        AgeGroup.JUNIORS_14_17 -> 14..17
        AgeGroup.ADULTS_18 -> 18..34
        AgeGroup.VETERANS_35 -> 35..Int.MAX_VALUE
    }

    companion object {
        private const val TAG = "GuestParticipants"
    }
}

// Orders filter items by name.
class ParticipantComparator<T>: kotlin.Comparator<FilterItem> {
    /**
     * compareValues compares the labels by their natural order.
     */
    override fun compare(a: FilterItem, b: FilterItem): Int = compareValues(a.label, b.label)
}
