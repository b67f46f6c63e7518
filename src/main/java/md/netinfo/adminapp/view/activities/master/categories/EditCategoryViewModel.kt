/*
 * Backs a form that creates or edits a category. Each form field is a MutableLiveData exposed
 * read-only, and most fields have a paired error field that holds a string resource id. Field
 * setters first ask isNeedToGenerate, then store the value, then call updateGeneratedNames, so the
 * auto-built names follow the inputs until the user types a name of their own. fetchCategoryTypes
 * must load the type list before a type can be picked by name or resolved to an id. sendCategory
 * validates every field, then either creates a category or updates one, depending on whether
 * updateInitialValues stored a server id. Outcomes, including success, reach the screen as
 * resource ids on errorMessage.
 */
package md.netinfo.adminapp.view.activities.master.categories

import android.app.Application
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import domain.Category
import app.domain.category.CategoryType
import domain.CategoryUseCase
import tournaments.CategoryEntity
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import md.netinfo.adminapp.R
import md.netinfo.adminapp.utils.FormUtils
import md.netinfo.adminapp.utils.NetworkUtils
import md.netinfo.adminapp.utils.findByCode
import md.netinfo.adminapp.utils.findByLabel

/**
 * Hilt injects the Application, which is used for string lookups, gender conversion and the
 * network check, and the use case that performs every server call.
 */
@HiltViewModel
class EditCategoryViewModel @Inject constructor(
    private val application: Application,
    private val categoryUseCase: CategoryUseCase,
): ViewModel() {

    /**
     * Set to true when a request starts and set to false at the end of its coroutine, whether or
     * not the call failed.
     */
    private val _refreshing = MutableLiveData<Boolean>(false)
    val isRefreshing: LiveData<Boolean> get() = _refreshing

    /**
     * Written only by updateInitialValues. A non-null value sends sendCategory down the update
     * path; null sends it down the create path.
     */
    private var categoryId: Int? = null

    /**
     * Carries a string resource id for failures and also for the success message
     * category_data_send_ok; null means nothing to show.
     */
    private val _errorMessage = MutableLiveData<Int?>(null)
    val errorMessage: LiveData<Int?> = _errorMessage

    // Отправка новой категории на сервер
    private fun sendNewCategoryData(
        categoryName: String?,
        categoryPlusName: String?,
        weightFrom: String?,
        gender: String?,
        ageFrom: String?,
        ageTo: String?,
        categoryTypeId: String
    ) {
        Log.d(TAG, "sendNewCategoryData()")
        _refreshing.postValue(true)
        // The coroutine runs on the IO dispatcher, off the main thread, so every LiveData written
        // inside it uses postValue rather than setValue.
        CoroutineScope(Dispatchers.IO).launch {
            var result: String? = null
            try {
                // Null names become empty strings for the create call, while the update call
                // passes them through unchanged.
                result = categoryUseCase.createCategory(
                    categoryName?: "",
                    categoryPlusName?: "",
                    weightFrom,
                    gender,
                    ageFrom,
                    ageTo,
                    categoryTypeId
                )
            } catch (e: RuntimeException) {
                // Exception is caught last so the two specific handlers run first: a
                // RuntimeException is shown as a server issue, an IOException as a lost
                // connection, and anything else as unknown. Any of them leaves result null, which
                // skips the response check below.
                _errorMessage.postValue(R.string.err_server_issue)
            } catch (e: IOException) {
                _errorMessage.postValue(R.string.err_no_connection)
            } catch (e: Exception) {
                _errorMessage.postValue(R.string.err_unknown)
            }

            if (result != null) {
                // Success is judged from the raw response text. A body such as {"id":15,...}
                // contains id": and posts the success message; any other non-null body posts
                // err_unknown.
                if (result.contains("id\":")) {
                    _errorMessage.postValue(R.string.category_data_send_ok)
                } else {
                    _errorMessage.postValue(R.string.err_unknown)
                }
            }

            // Reached on every path, including after a caught exception, so the progress flag is
            // always cleared.
            _refreshing.postValue(false)
        }
    }

    // Обновление данных на сервере
    private fun sendUpdatedCategoryData(
        categoryId: Int,
        categoryName: String?,
        categoryPlusName: String?,
        weightFrom: String?,
        gender: String?,
        ageFrom: String?,
        ageTo: String?,
        categoryTypeId: String
    ) {
        Log.d(TAG, "sendUpdatedCategoryData()")
        CoroutineScope(Dispatchers.IO).launch {
            var result: CategoryEntity? = null
            try {
                result = categoryUseCase.updateCategory(
                    categoryId,
                    categoryName,
                    categoryPlusName,
                    weightFrom,
                    gender,
                    ageFrom,
                    ageTo,
                    categoryTypeId
                )
            } catch (e: RuntimeException) {
                _errorMessage.postValue(R.string.err_server_issue)
            } catch (e: IOException) {
                _errorMessage.postValue(R.string.err_no_connection)
            } catch (e: Exception) {
                _errorMessage.postValue(R.string.err_unknown)
            }

            if (result != null) {
                // An update counts as successful only when the returned entity's message equals
                // exactly "OK".
                if (result.message == "OK") {
                    _errorMessage.postValue(R.string.category_data_send_ok)
                } else {
                    _errorMessage.postValue(R.string.err_unknown)
                }
            }

            _refreshing.postValue(false)
        }
    }

    private val _ageFrom = MutableLiveData<Int?>(null)
    val ageFrom: LiveData<Int?> get() = _ageFrom

    private val _ageFromError = MutableLiveData<Int?>(null)
    val ageFromError: LiveData<Int?> get() = _ageFromError
    /**
     * The generation check must run before the new value is stored. isNeedToGenerate compares the
     * current names with names built from the current fields, and once the age changes those
     * rebuilt names no longer match. Example: the names were generated for age 12+, the user sets
     * 14, the old check is true, and the names are rebuilt for 14+.
     */
    fun updateAgeFrom(value: Int?) {
        Log.d(TAG, "updateAgeFrom($value)")
        val isNeedToGenerateOld = isNeedToGenerate()
        _ageFrom.value = value
        if (isNeedToGenerateOld) updateGeneratedNames()

        val currentAgeTo = _ageTo.value
        // Example: ageFrom 18 against ageTo 16 posts age_from_beyond and returns with the other
        // error left as it was. A valid pair clears both errors, so correcting either side also
        // removes the message on the other.
        if ((value != null) && (currentAgeTo != null) && (value > currentAgeTo)) {
            _ageFromError.postValue(R.string.age_from_beyond)
            return
        }
        // TODO: Проверки для _ageTo.value
        _ageFromError.postValue(null)
        _ageToError.postValue(null)
    }

    private val _ageTo = MutableLiveData<Int?>(null)
    val ageTo: LiveData<Int?> get() = _ageTo

    private val _ageToError = MutableLiveData<Int?>(null)
    val ageToError: LiveData<Int?> get() = _ageToError
    fun updateAgeTo(value: Int?) {
        Log.d(TAG, "updateAgeTo($value)")
        val isNeedToGenerateOld = isNeedToGenerate()
        // Uses setValue, so like the other update setters this must be called on the main thread.
        _ageTo.value = value
        if (isNeedToGenerateOld) updateGeneratedNames()

        val currentAgeFrom = _ageFrom.value
        // Mirror of the check in updateAgeFrom: a lower bound above the new upper bound flags the
        // upper field with age_to_below.
        if ((value != null) && (currentAgeFrom != null) && (currentAgeFrom > value)) {
            _ageToError.postValue(R.string.age_to_below)
            return
        }
        // TODO: Проверки для _ageFrom.value
        _ageFromError.postValue(null)
        _ageToError.postValue(null)
    }

    private val _weight = MutableLiveData<Float?>(null)
    val weight: LiveData<Float?> get() = _weight

    private val _weightError = MutableLiveData<Int?>(null)
    val weightError: LiveData<Int?> get() = _weightError

    fun updateWeight(weight: String) {
        Log.d(TAG, "updateWeight($weight)")

        // Normalises free text before parsing. " 7,5kg" becomes "7.5kg" and then "7.5"; "1,,5"
        // becomes "1..5" and then "1.5". The double-dot replacement runs once, before non-digits
        // are removed.
        var newWeight = weight
        // Преобразование всех запятых во вводе в точки
        newWeight = newWeight.trim()
            .replace(',', '.')
            .replace("..", ".")
        // Удаление всех кроме точек и цифр
        newWeight = newWeight.replace(Regex("[^\\d.]"), "")

        // A bare dot at either end is padded before parsing, so ".5" is read as "0.5" and "60." as
        // "60.0".
        var newF: Float? =
            if (newWeight.startsWith('.')) { ("0" + newWeight).toFloatOrNull() }
            else if (newWeight.endsWith('.')) { (newWeight + "0").toFloatOrNull() }
            else { newWeight.toFloatOrNull() }
        // Non-empty text that still fails to parse, such as "1.2.3", returns early and keeps the
        // last valid weight. Empty text continues with null and clears the weight.
        if ((newWeight.isNotEmpty()) && (newF == null)) return

        // TODO: В некоторых случаях нужно вернуть исходное значение, если newWeight.toFloat() == _weight.value

        val isNeedToGenerateOld = isNeedToGenerate()
        // Zero is stored as null, so "0", "0.0" and "" all mean no weight, and sendCategory then
        // skips the weight range check.
        _weight.value = if (newF != 0.0f) newF else null
        if (isNeedToGenerateOld) updateGeneratedNames()
    }

    private val _selectedGender = MutableLiveData<String?>(null)
    val selectedGender: LiveData<String?> get() = _selectedGender

    private val _selectedGenderError = MutableLiveData<Int?>(null)
    val selectedGenderError: LiveData<Int?> get() = _selectedGenderError
    fun updateSelectedGender(value: String?) {
        Log.d(TAG, "updateSelectedGender($value)")
        val isNeedToGenerateOld = isNeedToGenerate()
        _selectedGender.value = value
        if (isNeedToGenerateOld) updateGeneratedNames()

        // Choosing any gender clears the required-field error that sendCategory set.
        _selectedGenderError.value = null
    }

    private val _categoryPlusName = MutableLiveData<String?>(null)
    val categoryPlusName: LiveData<String?> get() = _categoryPlusName

    private val _categoryPlusNameError = MutableLiveData<Int?>(null)
    val categoryPlusNameError: LiveData<Int?> get() = _categoryPlusNameError
    fun updateCategoryPlusName(value: String?) {
        Log.d(TAG, "updateCategoryPlusName($value)")
        // The name setters do not regenerate anything. A hand-typed name stops matching the
        // generated one, which makes isNeedToGenerate return false and keeps the typed text
        // through later field changes.
        _categoryPlusName.value = value
        _categoryPlusNameError.value = null
    }

    private val _categoryMinusName = MutableLiveData<String?>(null)
    val categoryMinusName: LiveData<String?> get() = _categoryMinusName

    private val _categoryMinusNameError = MutableLiveData<Int?>(null)
    val categoryMinusNameError: LiveData<Int?> get() = _categoryMinusNameError
    fun updateCategoryMinusName(value: String?) {
        Log.d(TAG, "updateCategoryMinusName($value)")
        _categoryMinusName.value = value
        _categoryMinusNameError.value = null
    }

    /**
     * Returns true only when each name is null, empty, or equal to what buildCategoryNames gives
     * for the current fields. Example: if the minus name was edited to "Open", the result is false
     * and no later setter overwrites it. A plus name that is empty counts as generated.
     */
    private fun isNeedToGenerate(): Boolean {
        val names = buildCategoryNames()
        val minusNameGenerated: String = names.first
        val plusNameGenerated: String = names.second
        val result =
                ((_categoryMinusName.value == minusNameGenerated) || (_categoryMinusName.value.isNullOrEmpty())) &&
                ((_categoryPlusName.value == plusNameGenerated) || (_categoryPlusName.value.isNullOrEmpty()))
        Log.d(TAG, "isNeedToGenerate() => ${result}")
        return result
    }

    /**
     * Always writes the minus name. The plus name is written only while the plus field is visible
     * and is nulled otherwise. validateNames then refreshes the name errors against the new text.
     */
    private fun updateGeneratedNames() {
        val names = buildCategoryNames()
        val minusNameGenerated: String = names.first
        val plusNameGenerated: String = names.second
        _categoryMinusName.value = minusNameGenerated
        // CategoryType.Kind == KUMITE ? generated2 : null
        if (_categoryPlusVisible.value == true) {
            _categoryPlusName.value = plusNameGenerated
        } else {
            _categoryPlusName.value = null
        }
        validateNames()
    }

    private val _categoryTypesList = MutableLiveData<List<CategoryType>?>(null)
    val categoryTypesList: LiveData<List<CategoryType>?> get() = _categoryTypesList

    private val _selectedCategoryType = MutableLiveData<CategoryType?>(null)
    val selectedCategoryType: LiveData<CategoryType?> get() = _selectedCategoryType

    private val _selectedCategoryTypeError = MutableLiveData<Int?>(null)
    val selectedCategoryTypeError: LiveData<Int?> get() = _selectedCategoryTypeError
    fun updateSelectedCategoryType(value: String?) {
        Log.d(TAG, "updateSelectedCategoryType($value)")
        val isNeedToGenerateOld = isNeedToGenerate()
        // The type is found by display name. filter plus singleOrNull gives null when the list is
        // not loaded yet, when nothing matches, or when two types share the name. A null type
        // hides the plus field and later fails the required check in sendCategory.
        val newCategoryType = _categoryTypesList.value?.filter { it.name == value }?.singleOrNull()
        // Visibility is set before updateGeneratedNames runs, so the plus name is filled in or
        // nulled according to the newly chosen type.
        _categoryPlusVisible.value = (newCategoryType?.kind == CategoryType.Kind.KUMITE)
        _selectedCategoryType.value = newCategoryType
        _selectedCategoryTypeError.value = null
        if (isNeedToGenerateOld) updateGeneratedNames()
    }

    fun fetchCategoryTypes() {
        Log.d(TAG, "fetchCategoryTypes()")
        _refreshing.postValue(true)

        // With no network, err_no_signal is posted and the method returns without starting a
        // request, clearing the progress flag it has just raised.
        if (!NetworkUtils.isNetworkAvailable(application.applicationContext)) {
            _errorMessage.postValue(R.string.err_no_signal)
            _refreshing.postValue(false)
            return
        }

        CoroutineScope(Dispatchers.IO).launch {
            try {
                val tempList = categoryUseCase.getCategoryTypes()
                // A copy of the returned collection is published as a List.
                _categoryTypesList.postValue(tempList.toList())
            } catch (e: RuntimeException) {
                _errorMessage.postValue(R.string.err_server_issue)
            } catch (e: IOException) {
                _errorMessage.postValue(R.string.err_no_connection)
            } catch (e: Exception) {
                _errorMessage.postValue(R.string.err_unknown)
            }
            _refreshing.postValue(false)
        }
    }

    /**
     * Returns true when an error was found. The plus name is required only while it is visible.
     * The minus name is checked only in that same case; otherwise its error field is left as it
     * was.
     */
    private fun validateNames(): Boolean {
        val errorMessageResId = R.string.empty_field

        var isError = false
        if (_categoryPlusName.value.isNullOrEmpty() && (_categoryPlusVisible.value == true)) {
            _categoryPlusNameError.value = errorMessageResId
            isError = true
        } else {
            _categoryPlusNameError.value = null
        }
        if (_categoryPlusVisible.value == true) {
            if (_categoryMinusName.value.isNullOrEmpty()) {
                _categoryMinusNameError.value = errorMessageResId
                isError = true
            } else {
                _categoryMinusNameError.value = null
            }
        }
        return isError
    }

    fun sendCategory() {
        Log.d(TAG, "sendCategory()")
        // isError collects the result of every check instead of returning at the first one, so all
        // invalid fields show their errors together.
        var isError: Boolean = validateNames()

        if (_selectedCategoryType.value == null) {
            isError = true
            _selectedCategoryTypeError.value = R.string.empty_field
        }
        if (_selectedGender.value.isNullOrEmpty()) {
            isError = true
            _selectedGenderError.value = R.string.empty_field
        }

        // Ages must lie in 4..100 inclusive, so 3 or 101 is age_invalid. ageFrom may stay null
        // only when ageTo is set; when both are null, both fields get err_no_age.
        if (_ageFrom.value != null) {
            if ((_ageFrom.value!! < 4) || (_ageFrom.value!! > 100)) {
                _ageFromError.postValue(R.string.age_invalid)
                isError = true
            }
        } else if (_ageTo.value != null) {
            // Можно оставить ageFrom.value = null только тогда, когда ageTo.value != null
        } else {
            _ageFromError.value = R.string.err_no_age
            _ageToError.value = R.string.err_no_age
            isError = true
        }

        if (_ageTo.value != null) {
            if ((_ageTo.value!! < 4) || (_ageTo.value!! > 100)) {
                _ageToError.postValue(R.string.age_invalid)
                isError = true
            }
        }

        // Repeats the ordering rule from the setters, for example ageFrom 20 with ageTo 18, so a
        // send cannot pass with reversed bounds.
        if ((_ageFrom.value != null) && (_ageTo.value != null) && (_ageFrom.value!! > _ageTo.value!!)) {
            _ageFromError.postValue(R.string.age_from_beyond)
            isError = true
        }

        // Weight is optional. When present it must lie in 10..999 inclusive, so 9.5 is rejected
        // and 62.5 passes. A null weight leaves weightError untouched.
        if (_weight.value != null) {
            if ((_weight.value!! < 10.0f) || (_weight.value!! > 999.0f)) {
                _weightError.postValue(R.string.weight_invalid)
                isError = true
            } else {
                _weightError.postValue(null)
            }
        }

        if (isError) {
            Log.d(TAG, "isError == true")
            return
        }

        val currentContext = application.applicationContext
        // Resolves the selected type's code against the loaded list. If the list is missing or
        // holds no type with that code, an empty string is sent as the type id.
        val categoryTypeId: String? = _categoryTypesList.value
                ?.firstOrNull { it.code == _selectedCategoryType.value?.code }
                ?.code
        // The gender value kept in the form is passed through findByCode, with the app context,
        // before it is sent.
        val gender: String? = _selectedGender.value.findByCode(currentContext)
        if (categoryId != null) {
            sendUpdatedCategoryData(
                categoryId!!,
                _categoryMinusName.value,
                _categoryPlusName.value,
                _weight.value?.toString(),
                gender,
                _ageFrom.value?.toString(),
                _ageTo.value?.toString(),
                categoryTypeId?: ""
            )
        } else {
            sendNewCategoryData(
                _categoryMinusName.value,
                _categoryPlusName.value,
                _weight.value?.toString(),
                gender,
                _ageFrom.value?.toString(),
                _ageTo.value?.toString(),
                categoryTypeId?: ""
            )
        }
    }

    /**
     * Declared below the methods that read it. That order is fine because it is only read inside
     * methods, which run after construction has finished.
     */
    private val _categoryPlusVisible = MutableLiveData<Boolean>(false)
    val categoryPlusVisible: LiveData<Boolean> get() = _categoryPlusVisible


    // Обновление из полученной Category (обратное заполнение)
    fun updateInitialValues(categoryFromServer: Category?) {
        Log.d(TAG, "updateInitialValues()")
        // Fields are written directly rather than through the setters, so no names are regenerated
        // and no validation runs while the server copy is loaded.
        if (categoryFromServer != null) {
            this.categoryId = categoryFromServer.id
            _categoryPlusName.value = categoryFromServer.plusName
            _categoryMinusName.value = categoryFromServer.name
            // Only the code, built from typeId, and the name come from the server; every other
            // constructor argument is blank or false. Matching by code in sendCategory still works
            // once the type list has loaded.
            _selectedCategoryType.value = CategoryType(
                categoryFromServer.typeId.toString(),
                categoryFromServer.typeName,
                "",
                "",
                "",
                false,
                false
            )
            // Plus-name visibility here is decided by typeId being 2, not by the type's kind.
            _categoryPlusVisible.value = (categoryFromServer.typeId == 2)
            // Server sentinels map back to empty fields: ageFrom 0 becomes null, ageTo
            // Int.MAX_VALUE becomes null, and a weight of 0 or Float.MAX_VALUE becomes null.
            _ageFrom.value = if (categoryFromServer.ageFrom == 0) null else categoryFromServer.ageFrom
            _ageTo.value = if (categoryFromServer.ageTo == Int.MAX_VALUE) null else (categoryFromServer.ageTo)
            _selectedGender.value =
                categoryFromServer.gender.findByLabel(application.applicationContext)
            _weight.value =
                if ((categoryFromServer.weight == 0.0f) || (categoryFromServer.weight == Float.MAX_VALUE)) null else categoryFromServer.weight
        } else {
            this.categoryId = null
            // The names are reset to empty strings, which isNeedToGenerate treats as generated, so
            // the first field edit on a new category fills the names in automatically.
            _categoryPlusName.value = ""
            _categoryMinusName.value = ""
            _selectedCategoryType.value = null
            _ageFrom.value = null
            _ageTo.value = null
            _selectedGender.value = ""
            _weight.value = null
        }
    }

    private fun buildCategoryNames(): Pair<String, String> {
        // Missing ages default to 0 and 99 for choosing the age group, and the upper age is raised
        // to the lower one when needed. Example: a man with only ageFrom 12 gets tempAgeTo 99,
        // which gives the man category.
        var tempAgeFrom = _ageFrom.value ?: 0
        var tempAgeTo = _ageTo.value ?: 99
        if (tempAgeFrom > tempAgeTo) tempAgeTo = tempAgeFrom

        // Age text by case: 12 and 14 give "12" and "-14"; only 18 gives "18+" and ""; only 10
        // gives "" and "10-".
        val ageFromString =
                if (_ageFrom.value != null) (if (_ageTo.value != null) { _ageFrom.value.toString() } else {"${_ageFrom.value}+"})
                else ""
        val ageToString =
                if (_ageTo.value != null) { if (_ageFrom.value != null) {"-${_ageTo.value}"} else {"${_ageTo.value}-"} }
                else ""

        val currentContext = application.applicationContext
        // The selected gender is localised and then compared with the gender strings. An
        // unrecognised value, including null, leaves the age-group text empty.
        val gender = FormUtils.findLocalizedValue(currentContext, _selectedGender.value)
        var ageCategoryString: String = ""
        when (gender) {
            currentContext.getString(R.string.gender_man) -> ageCategoryString =
                when {
                    tempAgeTo <= 11 -> currentContext.getString(R.string.boy_age_category)
                    tempAgeTo <= 15 -> currentContext.getString(R.string.cadet_age_category)
                    tempAgeTo <= 17 -> currentContext.getString(R.string.youth_age_category)
                    else -> currentContext.getString(R.string.man_age_category)
                }
            currentContext.getString(R.string.gender_woman) -> ageCategoryString =
                when {
                    tempAgeTo <= 11 -> currentContext.getString(R.string.girl_age_category)
                    tempAgeTo <= 15 -> currentContext.getString(R.string.female_cadet_age_category)
                    tempAgeTo <= 17 -> currentContext.getString(R.string.female_youth_age_category)
                    else -> currentContext.getString(R.string.woman_age_category)
                }
            currentContext.getString(R.string.gender_pair) -> ageCategoryString =
                currentContext.getString(R.string.pair_age_category)
            else -> {
                ageCategoryString = ""
            }
        }

        val categoryType = _selectedCategoryType.value
        // When isGroup is exactly false, one name is built without any weight parts and the second
        // name is "". A null type fails this test and takes the group branch, where a null kind
        // selects the non-kumite template and the type name becomes "".
        if (categoryType?.isGroup == false) {
            val category1Name = currentContext.getString(
                R.string.dynamic_category_name_template,
                categoryType.name?: "",
                /* 1 */ ageFromString,
                /* 2 */ ageToString,
                /* 3 */ ageCategoryString,
                /* 4 */ "",
                /* 5 */ ""
            ).trim()

            return Pair(category1Name, "")
        } else {
            // The weight is truncated, not rounded, so 62.5 appears as "62". With no weight the
            // kumite parts become just "-" and "+".
            val weightFromString: String = (_weight.value?.toInt()?.toString() ?: "")
            val category1Name: String = if (_selectedCategoryType.value?.kind == CategoryType.Kind.KUMITE) {
                currentContext.getString(
                    R.string.dynamic_category_name_template,
                    _selectedCategoryType.value?.name?: "",
                    /* 1 */ ageFromString,
                    /* 2 */ ageToString,
                    /* 3 */ ageCategoryString,
                    /* 4 */ "-" + weightFromString,
                    /* 5 */ currentContext.getString(R.string.unit_kg)
                ).trim()
            } else {
                currentContext.getString(
                    R.string.dynamic_category_name_template,
                    _selectedCategoryType.value?.name?: "",
                    /* 1 */ ageFromString,
                    /* 2 */ ageToString,
                    /* 3 */ ageCategoryString,
                    /* 4 */ weightFromString,
                    /* 5 */ currentContext.getString(R.string.unit_kg)
                ).trim()
            }

            // Only kumite types get a second name, which uses a "+" weight prefix in place of the
            // first name's "-". Every other type returns "" here.
            val category2Name: String =
                if (_selectedCategoryType.value?.kind == CategoryType.Kind.KUMITE) {
                    currentContext.getString(
                        R.string.dynamic_category_name_template,
                        _selectedCategoryType.value?.name ?: "",
                        /* 1 */ ageFromString,
                        /* 2 */ ageToString,
                        /* 3 */ ageCategoryString,
                        /* 4 */ "+" + weightFromString,
                        /* 5 */ currentContext.getString(R.string.unit_kg)
                    ).trim()
                } else {
                    ""
                }
            return Pair(category1Name, category2Name)
        }
    }

    /**
     * TAG is the log tag for every Log.d call in this class.
     */
    companion object {
        private const val TAG = "EditCategoryViewModel"
    }
}
