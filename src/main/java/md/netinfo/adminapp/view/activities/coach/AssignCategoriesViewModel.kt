/*
 * Backs a screen where a participant is given tournament categories, either filtered automatically
 * by the participant's gender, age and weight or chosen freely in manual mode. loadData fetches
 * category types and categories in parallel on the IO dispatcher, then on the main thread
 * publishes the participant, any categories already assigned to them, and the first selectable
 * list. Picking a category usually adds it to the selection at once; for the type with code "3" it
 * is held as pending until assignTeam supplies a team ID. After loading, selecting, removing,
 * assigning a team or switching mode, updateCategoriesForSelection rebuilds the selectable list.
 */
package md.netinfo.adminapp.view.activities.coach

import android.annotation.SuppressLint
import android.util.Log
import androidx.annotation.StringRes
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.toMutableStateList
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import tournament.Tournament2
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
import md.netinfo.adminapp.data.model.Participant2
import md.netinfo.adminapp.data.model.toDomainList
import errors.ApiException
import domain.Category2
import app.domain.category.CategoryType
import domain.CategoryUseCase

@SuppressLint("StaticFieldLeak")
@HiltViewModel
class AssignCategoriesViewModel @Inject constructor(
    private val categoryUseCase: CategoryUseCase
) : ViewModel() {

    /**
     * Starts as true so the screen shows a loading state until loadData finishes.
     */
    private val _isRefreshing = MutableLiveData(true)
    val isRefreshing: LiveData<Boolean> = _isRefreshing

    /**
     * Holds a string resource ID, with null meaning no message; postValue lets background
     * coroutines set it.
     */
    private val _toastMessage = MutableLiveData<Int?>(null)
    val toastMessage: LiveData<Int?> = _toastMessage

    // Category types involved with selected participant.
    private val _categoryTypes = MutableLiveData<List<CategoryType>>()
    val categoryTypes: LiveData<List<CategoryType>> = _categoryTypes

    /**
     * Auto mode is the default; isManualSelection is true when this holds false or null, which
     * turns off participant filtering.
     */
    private val _autoSelection = MutableLiveData(true)
    private val isManualSelection: Boolean get() = _autoSelection.value != true

    // A flag indicating if team ID should be set.
    private val _showTeamId = MutableLiveData(false)
    val isShowTeamId: LiveData<Boolean> = _showTeamId

    // Categories can be selected for the current participant.
    private val _categoriesForSelection = MutableLiveData<List<Category2>>(mutableStateListOf())
    val categoriesForSelection: LiveData<List<Category2>> = _categoriesForSelection

    /**
     * This list is changed in place by removeCategory and addSelectedCategory, and is also
     * replaced with a new state list after additions.
     */
    private val _selectedCategories = MutableLiveData<MutableList<Category2>>(mutableStateListOf())
    val selectedCategories: LiveData<MutableList<Category2>> = _selectedCategories

    /**
     * Stays null until set; loadData sets it to false when fetching fails.
     */
    private val _activityState = MutableLiveData<Boolean?>(null)
    val activityState: LiveData<Boolean?> = _activityState

    private val _participant = MutableLiveData<Participant2>()
    val participant: LiveData<Participant2> = _participant

    /**
     * Written from the IO coroutine in loadData and read on the main thread when the selectable
     * list is rebuilt.
     */
    private var categories = listOf<Category2>()
    private lateinit var tournament: Tournament2
    /**
     * A category waiting for a team ID; it is cleared once added.
     */
    private var selectedCategory: Category2? = null
    private var selectedCategoryType: CategoryType? = null

    fun showToastMessage(@StringRes messageId: Int?) {
        _toastMessage.postValue(messageId)
    }

    /**
     * The removed category comes back into categoriesForSelection only if it still passes the
     * participant and type filters.
     */
    fun removeCategory(category: Category2) {
        _selectedCategories.value?.remove(category)
        updateCategoriesForSelection()
    }

    /**
     * Ignores the chosen type and the current selection, so in manual mode this is true whenever
     * any category of the type exists.
     */
    fun hasCategoriesOfType(categoryTypeId: String): Boolean {
        // Select only categories of this type that matches to the participant criteria.
        return filterByParticipant(
            categories.filter { it.categoryTypeId == categoryTypeId }
        ).isNotEmpty()
    }

    fun setActivityState(state: Boolean) {
        _activityState.value = state
    }

    fun loadData(tournament: Tournament2, participant: Participant2) {
        this.tournament = tournament

        _isRefreshing.value = true

        // Both fetches run under this SupervisorJob, so one failing does not cancel the other;
        // awaitAll rethrows the first failure, and the catches below map it to a toast.
        val supervisorJob = SupervisorJob()
        var hasError = false
        CoroutineScope(Dispatchers.IO).launch {
            val categoryTypesJob = async(supervisorJob) {
                _categoryTypes.postValue(categoryUseCase.getCategoryTypes(tournament.id))
            }
            val categoriesJob = async(supervisorJob) {
                categories = categoryUseCase.getCategories(tournament.id)
            }
            try {
                awaitAll(categoriesJob, categoryTypesJob)
            } catch (e: ApiException) {
                Log.e(TAG, "Wrong data!")
                _toastMessage.postValue(R.string.toast_unable_to_fetch_material_wrong_data)
                hasError = true
            } catch (e: IOException) {
                Log.e(TAG, e.message.toString())
                _toastMessage.postValue(R.string.toast_unable_to_fetch_material_general_message)
                hasError = true
            } catch (e: Exception) {
                Log.e(TAG, e.message.toString())
                _toastMessage.postValue(R.string.generic_error)
                hasError = true
            }

            // Setting value needs the main thread. The participant is published even after an
            // error, so filtering then runs over whatever categories were loaded.
            withContext(Dispatchers.Main) {
                _isRefreshing.postValue(false)
                if (hasError) _activityState.value = false

                // at this point, the participant is ready.
                _participant.value = participant
                // A null categoriesInfo leaves the existing selection as it is.
                participant.categoriesInfo?.let {
                    _selectedCategories.value = it.toDomainList().toMutableStateList()
                }
                updateCategoriesForSelection()
            }

        }
    }

    /**
     * Example: categories A and C of type "1" and B of type "3", chosen type code "1", with A
     * already selected, gives [C]; matching is by categoryId.
     */
    private fun updateCategoriesForSelection() {
        val list = filterByParticipant(categories).filter {
            selectedCategoryType == null || it.categoryTypeId == selectedCategoryType?.code
        }.toMutableList()
        _selectedCategories.value?.forEach { current ->
            list.removeAll { current.categoryId == it.categoryId }
        }
        _categoriesForSelection.value = list.toMutableStateList()
    }

    fun selectCategory(category: Category2) {
        Log.d(TAG, "selectCategory($category)")

        this.selectedCategory = category
        // With a type chosen, the type decides the team case, and a team-type category stays
        // pending without showing the team input again, since selectCategoryType already showed
        // it.
        selectedCategoryType?.let {
            if (it.code == CATEGORY_TYPE_ID_WITH_TEAM) {
                Log.d(TAG, "team number must be selected for this category type")
                return
            }
            addSelectedCategory(category)
            this.selectedCategory = null
            updateCategoriesForSelection()
        } ?: if (category.categoryTypeId == CATEGORY_TYPE_ID_WITH_TEAM) {
            _showTeamId.value = true
        } else {
            addSelectedCategory(category)
            this.selectedCategory = null
            updateCategoriesForSelection()
        }
    }

    /**
     * Assigning a new state list copy is what notifies observers; if the value is null it becomes
     * an empty list and the category is not added.
     */
    private fun addSelectedCategory(selectedCategory: Category2) {
        _selectedCategories.value?.let {
            it.add(selectedCategory)
            _selectedCategories.value = it.toMutableStateList()
        } ?: run {
            _selectedCategories.value = mutableStateListOf()
        }
    }

    fun selectCategoryType(categoryType: CategoryType) {
        Log.d(TAG, "selectCategoryType($categoryType)")
        selectedCategoryType = categoryType
        // Choosing the team type shows the team ID input immediately, before any category is
        // picked.
        _showTeamId.value = categoryType.code == CATEGORY_TYPE_ID_WITH_TEAM
        updateCategoriesForSelection()
    }

    /**
     * Does nothing when no category is pending.
     */
    fun assignTeam(teamId: String) {
        selectedCategory?.let {
            // Set the team on the pending category and add it to the selection.
            addSelectedCategory(it.copy(teamId = teamId))
            selectedCategory = null
            updateCategoriesForSelection()
        }
    }

    /**
     * A null argument is treated as false, so a plain call switches to manual mode.
     */
    fun setAutoSelection(state: Boolean? = null) {
        Log.d(TAG, "setAutoSelection($state)")
        if (state != null) {
            _autoSelection.value = state
        } else {
            _autoSelection.value = false
        }
        updateCategoriesForSelection()
    }

    // Filters categories by weight, age and gender
    // in case the participant selected the 'auto mode'.
    private fun filterByParticipant(list: List<Category2>): List<Category2> {
        // Before a participant is published this returns the whole categories field, not the list
        // passed in.
        _participant.value?.let { participant ->
            val result = mutableListOf<Category2>()
            list.forEach { category ->
                if (isManualSelection) {
                    // All categories are suitable for manual mode.
                    result.add(category)
                    return@forEach
                }
                val gender = participant.gender
                // An empty or null gender skips the gender check.
                if (!gender.isNullOrEmpty() && category.gender != gender) return@forEach
                // An age of 0 skips the check; bounds are inclusive, so age 12 fits a 10–12
                // category and age 13 does not.
                if (participant.ageInt != 0 && (category.ageFrom > participant.ageInt || category.ageTo < participant.ageInt)) return@forEach
                // A weight of 0 skips the check, and as with age the range ends count as a match.
                if (participant.weightAsFloat != 0F && (category.weightFrom > participant.weightAsFloat || category.weightTo < participant.weightAsFloat)) return@forEach
                result.add(category)
            }
            return result
        } ?: return categories
    }

    companion object {
        /**
         * Type code whose categories need a team ID before they can be added.
         */
        private const val CATEGORY_TYPE_ID_WITH_TEAM = "3"

        private const val TAG = "AssignCategoriesVM"
    }
}
