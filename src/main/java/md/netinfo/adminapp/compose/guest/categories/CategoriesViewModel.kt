/*
 * Loads guest categories and their types off the main thread, then exposes a visible, name-sorted
 * list plus loading and error flags as LiveData. fetchCategories runs three jobs in parallel and
 * maps any failure to a string resource id. On the main thread it then rebuilds the list through
 * applyFilters, which also attaches type names. Setting genderFilterItem re-derives the list from
 * allCategories, so it yields entries only after fetchCategories has stored them.
 */
package md.netinfo.adminapp.compose.guest.categories

import android.content.Context
import android.util.Log
import androidx.compose.runtime.toMutableStateList
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext
import md.netinfo.adminapp.R
import md.netinfo.adminapp.utils.FilterItem
import md.netinfo.adminapp.utils.FormUtils
import usecase.CategoryTypeUseCase
import domain.CategoryUseCase

/**
 * The Context is used only to read the gender filter array from resources.
 */
class CategoriesViewModel(private val context: Context) : ViewModel() {
    private lateinit var categoryUseCase: CategoryUseCase
    private lateinit var categoryTypeUseCase: CategoryTypeUseCase

    /**
     * Starts true so the UI shows loading until fetchCategories reaches its final main-thread
     * block.
     */
    private val _isLoading = MutableLiveData<Boolean>(true)
    val isLoading: LiveData<Boolean> = _isLoading

    /**
     * Holds a string resource id, not text, and is set together with _errorMessage in each catch
     * branch.
     */
    private val _loadingError = MutableLiveData<Int>()
    val loadingError: LiveData<Int> = _loadingError

    private val _errorMessage = MutableLiveData<Int>()
    val errorMessage: LiveData<Int> = _errorMessage

    // records connected to Category
    private var allCategories: MutableList<Category>? = null
    /**
     * applyFilters replaces this list with a new one, while the genderFilterItem setter clears and
     * refills the current one in place.
     */
    private var categories: MutableList<Category> = mutableListOf()
    /**
     * applyFilters indexes this list by Category.type, so its order must match the type codes.
     */
    var categoryTypes: MutableList<CategoryType> = mutableListOf()
        private set

    private val _genderFilter = MutableLiveData<List<FilterItem>>()
    val genderFilter: LiveData<List<FilterItem>> = _genderFilter

    init {
        categoryUseCase = CategoryUseCase()
        categoryTypeUseCase = CategoryTypeUseCase()
    }

    var genderFilterItem: FilterItem? = null
        set(value) {
            field = value
            // Before fetchCategories assigns categories, this works on an empty list.
            categories.clear().also {
                // The default item keeps every visible category whatever its gender. Any other
                // item keeps only genders listed in its values: with values [0], gender 0 stays
                // and gender 1 is dropped.
                if ( genderFilterItem?.isDefaultValue() == true )
                    categories.addAll(
                        allCategories?.filter{ category -> !(category.gender == 2 || category.hidden) }?.sortedWith(compareBy { it.name }) ?: emptyList()
                    )
                else
                    categories.addAll(
                        allCategories
                            ?.filter{ category ->
                                field?.values?.contains(category.gender) == true
                                        && !(category.gender == 2 || category.hidden)
                            }
                            ?.sortedWith(compareBy { it.name })
                            ?: emptyList()
                    )
            }
            // Toggling true then false notifies isLoading observers, which is how the UI learns
            // the list changed in place.
            _isLoading.value = true
            _isLoading.value = false
        }


    fun getCategories(): MutableList<Category> {
        return categories
    }

    fun fetchCategories(program: String) {
        val dispatcher = Dispatchers.IO
        // supervisorScope stops one failing child from cancelling its siblings. The failure
        // surfaces at awaitAll instead.
        viewModelScope.launch { supervisorScope {
            val categoryTypesJob = async(dispatcher) {
                categoryTypes = categoryTypeUseCase.loadTypes()
            }
            val categoriesJob = async(dispatcher) {
                allCategories = categoryUseCase.loadCategories(program)
            }
            // It has no dispatcher, so it runs on viewModelScope's main dispatcher, which
            // assigning LiveData.value requires.
            val genderFilterJob = async {
                _genderFilter.value = FormUtils.loadFilterItems(context.resources, R.array.categories_gender_filter).toMutableStateList()
            }

            try {
                // awaitAll rethrows the first failure. The catches go from specific to general, so
                // the last one handles any other Exception.
                awaitAll(categoryTypesJob, categoriesJob, genderFilterJob)
            } catch (notUsed: java.lang.RuntimeException) {
                Log.e("GuestCategories", "Wrong data!")
                _loadingError.value = R.string.workflow_error_listDataWrong
                _errorMessage.value = R.string.workflow_error_listDataWrong
            } catch (notUsed: java.io.IOException) {
                Log.e("GuestCategories", "Something went wrong!")
                _loadingError.value = R.string.workflow_error_internetConnection
                _errorMessage.value = R.string.workflow_error_internetConnection
            } catch (notUsed: java.lang.Exception) {
                Log.e("GuestCategories", "Something went wrong!")
                _loadingError.value = 2131886371
                _errorMessage.value = 2131886371
            }

            // the loaded lists are published on the main thread
            withContext(Dispatchers.Main) {
                if ( categoryTypes.isEmpty() )
                    Log.e("GuestCategories", "categoryTypes is not Initialized")

                // categories briefly points at allCat, but applyFilters then builds a new list,
                // which leaves allCategories whole for later gender filtering.
                allCategories?.let { allCat ->
                    categories = allCat
                    applyFilters()
                }
                    ?: Log.d("GuestCategories", "allCategories is not initialized!")

                _isLoading.value = false
            }
        } }
    }

    /**
     * Drops hidden and gender 2 categories and sorts the rest by name into a Compose state list.
     */
    fun applyFilters() {
        categories =
            categories.filter { !(it.hidden || it.gender == 2) }
                .sortedWith(compareBy { it.name })
                .toMutableStateList()

        // Type is used as an index, so an index out of range gets the placeholder name: type 3
        // with only two types loaded shows "PROCESARE...".
        categories.onEach { category ->
            category.typeName =
                categoryTypes.getOrNull(category.type)?.name ?: "PROCESARE..."
        }
    }
}
