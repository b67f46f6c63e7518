/*
 * Holds the state of a category list screen: the loaded categories, the category types for a type
 * filter, a refreshing flag and a one-shot message id. load starts the types request and the list
 * request on separate background coroutines. setQuery and setCategoryType change the filter and
 * reload the list. removeCategory deletes one entry and drops it from the shown list without a
 * reload. Every list request takes a new generation number, so only the newest request may publish
 * its list or end the refreshing state, and a message stays set until clearErrorMessage is called.
 */
package md.netinfo.adminapp.view.activities.master.categories

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.domain.category.CategoryType
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import domain.Category
import domain.CategoryDataSource
import domain.CategoryError
import domain.CategoryFilter
import domain.CategoryUseCase
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import md.netinfo.adminapp.R
import md.netinfo.adminapp.utils.NetworkUtils
import result.Result

/**
 * The categories list of CategoriesActivity: get_categories filtered by the search text and the
 * picked category type, and remove_category for one entry.
 */
@HiltViewModel
class CategoriesViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val categoryUseCase: CategoryUseCase,
    private val categoryDataSource: CategoryDataSource
) : ViewModel() {

    /**
     * Null until the first list arrives, which is different from an empty list.
     */
    private val _categories = MutableLiveData<List<Category>?>(null)
    val categories: LiveData<List<Category>?> = _categories

    private val _categoryTypes = MutableLiveData<List<CategoryType>>(emptyList())
    val categoryTypes: LiveData<List<CategoryType>> = _categoryTypes

    private val _isRefreshing = MutableLiveData(false)
    val isRefreshing: LiveData<Boolean> = _isRefreshing

    /**
     * A string resource id; success texts go through it too.
     */
    private val _errorMessage = MutableLiveData<Int?>(null)
    val errorMessage: LiveData<Int?> = _errorMessage

    /**
     * Search text from the toolbar; blank text is sent as no query at all.
     */
    private var query: String? = null

    /**
     * Null means no type filter; it is set only from the types already loaded, through
     * setCategoryType.
     */
    private var categoryType: CategoryType? = null

    /**
     * Counts list requests; each request keeps its own number and publishes only while that number
     * is still the newest. It is volatile so the IO threads read the value the main thread last
     * wrote.
     */
    @Volatile
    private var loadGeneration = 0

    /**
     * Loads the category types for the type filter, then the list.
     */
    fun load() {
        Log.d(TAG, "load()")
        // Without a network nothing is requested and only the message is set; the refreshing flag
        // is left as it is.
        if (!NetworkUtils.isNetworkAvailable(context)) {
            _errorMessage.value = R.string.err_no_signal
            return
        }
        // Types load on their own coroutine; a failure is only logged, which leaves the type
        // filter empty, and it does not stop the list load below.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                _categoryTypes.postValue(categoryUseCase.getCategoryTypes())
            } catch (e: Exception) {
                Log.e(TAG, "category types", e)
            }
        }
        loadCategories()
    }

    fun loadCategories() {
        Log.d(TAG, "loadCategories()")
        if (!NetworkUtils.isNetworkAvailable(context)) {
            _errorMessage.value = R.string.err_no_signal
            return
        }
        // This is set synchronously, so the call must come from the main thread; only the newest
        // request clears it again.
        _isRefreshing.value = true
        // A null type sends no type list, and blank text such as "  " becomes null, so both mean
        // that nothing is filtered.
        val filter = CategoryFilter(
            categoryTypes = categoryType?.let { listOf(it.code) },
            query = query?.ifBlank { null }
        )
        // Example: two quick searches take generations 1 and 2; if request 1 returns after request
        // 2, its list is dropped and it leaves the refreshing flag alone.
        val generation = ++loadGeneration
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val list = categoryDataSource.getCategories(filter)
                if (generation == loadGeneration) _categories.postValue(list)
            } catch (e: RuntimeException) {
                _errorMessage.postValue(R.string.err_server_issue)
            } catch (e: IOException) {
                _errorMessage.postValue(R.string.err_no_connection)
            } catch (e: Exception) {
                _errorMessage.postValue(R.string.err_unknown)
            }
            // Runs after success and failure alike, but only for the newest request, so an older
            // request never hides the spinner of a newer one.
            if (generation == loadGeneration) _isRefreshing.postValue(false)
        }
    }

    /**
     * The search text of the toolbar; the list is loaded again with it.
     */
    fun setQuery(newQuery: String?) {
        // Equal text, including null twice in a row, sends no request.
        if (newQuery == query) return
        query = newQuery
        loadCategories()
    }

    /**
     * Picks the type filter by its shown name; an unknown name clears it.
     */
    fun setCategoryType(typeName: String?) {
        // Matches by name against the types loaded so far; before they arrive, any name clears the
        // filter.
        categoryType = _categoryTypes.value?.firstOrNull { it.name == typeName }
        loadCategories()
    }

    fun removeCategory(category: Category) {
        Log.d(TAG, "removeCategory(${category.id})")
        _isRefreshing.value = true
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // Result.Error carries a CategoryError in data; codes other than the two handled
                // here give the unknown message.
                when (val result = categoryDataSource.removeCategory(category.id)) {
                    is Result.Success -> {
                        _errorMessage.postValue(R.string.category_removed)
                        // The removed entry is dropped from the current list by id, with no
                        // reload; if no list was loaded yet, null is posted again.
                        _categories.postValue(_categories.value?.filter { it.id != category.id })
                    }
                    is Result.Error -> _errorMessage.postValue(
                        when (result.data) {
                            CategoryError.INSUFFICIENT_RIGHTS -> R.string.err_category_rights
                            CategoryError.CATEGORY_NOT_FOUND -> R.string.err_category_not_found
                            else -> R.string.err_unknown
                        }
                    )
                }
            } catch (e: IOException) {
                _errorMessage.postValue(R.string.err_no_connection)
            } catch (e: Exception) {
                _errorMessage.postValue(R.string.err_unknown)
            }
            // Unlike loadCategories, this always clears the flag, whatever list request may be
            // running.
            _isRefreshing.postValue(false)
        }
    }

    /**
     * Called once the message has been shown, so it is not shown again.
     */
    fun clearErrorMessage() {
        _errorMessage.value = null
    }

    companion object {
        private const val TAG = "CategoriesViewModel"
    }
}
