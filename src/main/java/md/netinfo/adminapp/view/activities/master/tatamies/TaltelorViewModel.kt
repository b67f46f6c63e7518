/*
 * Backs a screen where an admin assigns tatamis and weight or kata categories to one tournament
 * and edits each tatami's colour and translation link. The UI reads only the public LiveData
 * fields; click handlers change local state at once, send it to the repository in a coroutine on
 * the main dispatcher, and undo the local change when the call fails. A tournament must be set
 * through setTournament or selectTaltelor before any load or save, since every network call is
 * skipped while it is null. Category names come from fetchCategories, which must run before
 * getCategoryTypeName can resolve anything.
 */
package md.netinfo.adminapp.view.activities.master.tatamies

import android.util.Log
import androidx.compose.runtime.toMutableStateList
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.domain.category.CategoryType
import domain.CategoryUseCase
import app.colors.ColorModel
import app.colors.TaltelorColors
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import md.netinfo.adminapp.R
import md.netinfo.adminapp.domain.core.tatamiscategories.AddTatamiesRequest
import model.CategoriesInfo
import model.CategoryWeight
import model.Tatami
import md.netinfo.adminapp.domain.core.tatamiscategories.SendCategoriesRequest
import md.netinfo.adminapp.domain.core.tatamiscategories.TaltelorCategoriesRepository
import tournament.Tournament2

/**
 * Each state pair is a private MutableLiveData written only here and a read-only LiveData exposed
 * to the view.
 */
@HiltViewModel
class TaltelorViewModel @Inject constructor(private val tatamisCategoriesUseCase: TaltelorCategoriesRepository, private val categoryUseCase: CategoryUseCase) :
	ViewModel() {

	/**
	 * Starts as true, so a loading indicator shows until the first fetchCategories finishes.
	 */
	private val categoriesRefreshing = MutableLiveData(true)
	val isCategoriesRefreshing: LiveData<Boolean> = categoriesRefreshing

	private val tatamiesRefreshing = MutableLiveData(false)
	val isTatamiesRefreshing: LiveData<Boolean> = tatamiesRefreshing

	private val tatamiesExpanded = MutableLiveData(false)
	val isTatamiesExpanded: LiveData<Boolean> = tatamiesExpanded

	/**
	 * Holds a string resource id rather than text, and is also used for the success message.
	 */
	private val errorMessage = MutableLiveData<Int?>(null)
	val getErrorMessage: LiveData<Int?> = errorMessage

	private val dialogTaltelorVisible = MutableLiveData(false)
	val isDialogVisible: LiveData<Boolean> = dialogTaltelorVisible

	private val dialogTaltelorName = MutableLiveData("")
	val getDialogTaltelorName: LiveData<String> = dialogTaltelorName

	private val dialogTaltelorDeletionVisible = MutableLiveData(false)
	val isDialogTaltelorDeletionVisible: LiveData<Boolean> = dialogTaltelorDeletionVisible

	private val dialogTaltelorDeletionTaltelor = MutableLiveData<Tatami>()
	val getDialogTaltelorDeletionTaltelor: LiveData<Tatami> = dialogTaltelorDeletionTaltelor

	private val dialogTranslationLink = MutableLiveData<String?>(null)
	val getDialogTranslationLink: LiveData<String?> = dialogTranslationLink

	private val dialogSelectedColor = MutableLiveData<ColorModel?>(null)
	val getDialogSelectedColor: LiveData<ColorModel?> = dialogSelectedColor

	private val participantsRemaining = MutableLiveData<String?>(null)
	val getParticipantsRemaining: LiveData<String?> = participantsRemaining

	private val tatamies = MutableLiveData<List<Tatami>>(listOf())
	val getTatamies: LiveData<List<Tatami>> = tatamies

	private val categories = MutableLiveData<MutableList<CategoriesInfo>>(mutableListOf())
	val getCategories: LiveData<MutableList<CategoriesInfo>> = categories

	/**
	 * Set by setTournament or selectTaltelor; while it is null, loads and saves quietly do
	 * nothing.
	 */
	private var tournament: Tournament2? = null

	/**
	 * Written by selectTaltelor when the edit dialog opens and read by saveTaltelorData to find
	 * the tatami to update.
	 */
	private var dialogTaltelorId: String? = null

	private var categoryTypes: List<CategoryType>? = null

	/**
	 * singleOrNull gives null for both no match and duplicate codes, so either case, or types not
	 * yet loaded, yields an empty name.
	 */
	fun getCategoryTypeName(categoryTypeId: String): String {
		return categoryTypes?.singleOrNull { it.code == categoryTypeId }?.name ?: ""
	}

	/**
	 * Finds the group that owns the clicked weight by value, flips that weight, then flips the
	 * otherWeights entry at the same index.
	 */
	private fun invertPresenceState(categoryWeight: CategoryWeight) {
		val categoriesInfoItem = categories.value?.firstOrNull { it.weights.any { weight -> weight.value == categoryWeight.value } }
		if (categoriesInfoItem == null) {
			Log.w(TAG, "categoriesInfoItem == null")
			return
		}
		val weightToItem = categoriesInfoItem.weights.firstOrNull { it.value == categoryWeight.value }
		if (weightToItem == null) {
			Log.w(TAG, "weightToItem == null")
			return
		}
		val index = categoriesInfoItem.weights.indexOf(weightToItem)
		// The index is taken before the replace, so it still points at the clicked weight's
		// position when otherWeights is looked up.
		categoriesInfoItem.weights = categoriesInfoItem.weights.replace(weightToItem, weightToItem.copy(enabled = !weightToItem.enabled)).toMutableList()
		// The kata weight at the same position is toggled together with the weight
		val weightFromItem = categoriesInfoItem.otherWeights.getOrNull(index)
		if (weightFromItem == null) {
			Log.e(TAG, "weightFromItem == null")
			return
		}
		categoriesInfoItem.otherWeights.replace(weightFromItem, weightFromItem.copy(enabled = !weightFromItem.enabled))
		// Reassigning the value with a list of fresh copies is what notifies observers, since the
		// edits above only touch the item's own fields.
		categories.value = categories.value?.replace(categoriesInfoItem, categoriesInfoItem.copy())?.map { it.copy() }?.toMutableStateList()
	}

	/**
	 * The kata of a group is its defaultWeight, matched by value.
	 */
	private fun invertPresenceStateKata(categoryWeight: CategoryWeight) {
		val categoryInfo = categories.value?.find { it.defaultWeight?.value == categoryWeight.value }
		if (categoryInfo == null) {
			Log.w(TAG, "categoryInfo == null")
			return
		}
		val kata = categoryInfo.defaultWeight
		if (kata == null) {
			Log.e(TAG, "kata == null")
			return
		}
		val newCategoryInfo = categoryInfo.copy(defaultWeight = kata.copy(enabled = !kata.enabled))
		categories.value?.replace(categoryInfo, newCategoryInfo)
	}

	/**
	 * Flips the clicked entry locally, then sends the full set of enabled values, not only the
	 * changed one; invertFun is called again to undo the flip whenever the server reports a
	 * conflict or the call fails.
	 */
	private fun sendSelectedCategories(categoryWeight: CategoryWeight, invertFun: (CategoryWeight) -> Unit) {
		categoriesRefreshing.value = true
		invertFun(categoryWeight)
		// For example, enabled weights 60 and 66, an enabled other weight 70 and an enabled kata 5
		// give [60, 66, 70, 5].
		val selectedCategories = mutableListOf<Int>()
		categories.value?.forEach { category ->
			selectedCategories.addAll(category.weights.filter { it.enabled }.map { it.value })
			selectedCategories.addAll(category.otherWeights.filter { it.enabled }.map { it.value })
			val kata = category.defaultWeight
			if (kata != null && kata.enabled) selectedCategories.add(kata.value)
		}
		val tournamentId = tournament?.id
		if (tournamentId != null) {
			CoroutineScope(Dispatchers.Main).launch {
				try {
					val sendCategoriesResponse =
						tatamisCategoriesUseCase.sendCategories(SendCategoriesRequest(tournamentId, selectedCategories))

					// A non-empty categories list in the response means the change was refused, so
					// the affected names are shown and the flip is reverted.
					if (sendCategoriesResponse.categories.isNotEmpty()) {
						val sb = StringBuilder()
						sb.append(System.lineSeparator())
						// Each message is a category weight or kata id; list the names of the matching categories
						sendCategoriesResponse.categories.forEach { message ->
							val categoriesInfo = categories.value?.find {
								it.weights.any { weight ->
									weight.value.toString() == message
								}
							} ?: categories.value?.find {
								it.otherWeights.any { weight ->
									weight.value.toString() == message
								}
							} ?: categories.value?.find { categoriesInfo ->
								categoriesInfo.defaultWeight?.value.toString() == message
							}
							categoriesInfo?.let { categoriesInfoItem ->
								sb.append(categoriesInfoItem.name)
								sb.append(System.lineSeparator())
							}
						}
						// The text begins with a line break and puts each name on its own line.
						participantsRemaining.value = "$sb"
						invertFun(categoryWeight)
					}
				} catch (e: RuntimeException) {
					errorMessage.value = R.string.error_message
					invertFun(categoryWeight)
				} catch (e: IOException) {
					errorMessage.value = R.string.check_internet
					invertFun(categoryWeight)
				} catch (e: Exception) {
					errorMessage.value = R.string.something_went_wrong
					invertFun(categoryWeight)
				}
				categoriesRefreshing.value = false
			}
		}
	}

	/**
	 * The taltelor argument is used only to revert its isSelected flag on failure.
	 */
	private fun addTatamiesToTournament(taltelor: Tatami) {
		tatamiesRefreshing.value = true
		// The whole set of selected taltelor ids is sent, not just the one that changed. The caller
		// has already flipped taltelor.isSelected.
		val tatamiesIds = tatamies.value?.filter { it.isSelected }?.map { it.id }?.toList() ?: emptyList<String>()
		val tournamentId = tournament?.id
		if (tournamentId != null) {
			CoroutineScope(Dispatchers.Main).launch {
				try {
					tatamisCategoriesUseCase.addTatamies(tournamentId, AddTatamiesRequest(tournamentId, tatamiesIds))
					errorMessage.value = R.string.data_saved_successfully
				} catch (e: RuntimeException) {
					errorMessage.value = R.string.error_message
					// Undoes the caller's flip so the taltelor matches the server again.
					taltelor.isSelected = !taltelor.isSelected
				} catch (e: IOException) {
					errorMessage.value = R.string.check_internet
					taltelor.isSelected = !taltelor.isSelected
				} catch (e: Exception) {
					errorMessage.value = R.string.something_went_wrong
					taltelor.isSelected = !taltelor.isSelected
				}
				tatamiesRefreshing.value = false
			}
		}
	}

	/**
	 * Loads category types and categories together so that one request does not wait for the
	 * other.
	 */
	fun fetchCategories() {
		Log.d(TAG, "fetchCategories()")
		tournament?.id?.let { tournamentId ->
			categoriesRefreshing.value = true
			// Both async blocks have this SupervisorJob as parent, so a failure in one does not
			// cancel the other; awaitAll then rethrows the first failure into the catch blocks
			// below.
			val supervisorJob = SupervisorJob()
			CoroutineScope(Dispatchers.Main).launch {
				val categoryTypesJob = async(supervisorJob) {
					// Filling this field is what lets getCategoryTypeName return names.
					categoryTypes = categoryUseCase.getCategoryTypes()
				}
				val categoriesJob = async(supervisorJob) {
					val temp = tatamisCategoriesUseCase
						.loadCategories(tournamentId)
					categories.value = temp.toMutableStateList()
				}
				try {
					awaitAll(categoryTypesJob, categoriesJob)
				} catch (e: RuntimeException) {
					errorMessage.value = R.string.error_message
				} catch (e: IOException) {
					errorMessage.value = R.string.check_internet
				} catch (e: Exception) {
					errorMessage.value = R.string.something_went_wrong
				}
				categoriesRefreshing.value = false
			}
		}
	}

	/**
	 * Replaces the tatami list with the server's, and leaves the old list in place on failure.
	 */
	fun fetchTatamies() {
		Log.d(TAG, "fetchTatamies()")
		tatamiesRefreshing.postValue(true)
		tournament?.id?.let { tournamentId ->
			CoroutineScope(Dispatchers.Main).launch {
				try {
					val temp = tatamisCategoriesUseCase.loadTatamies(tournamentId)
					tatamies.value = temp.toMutableStateList()
				} catch (e: RuntimeException) {
					errorMessage.value = R.string.error_message
				} catch (e: IOException) {
					errorMessage.value = R.string.check_internet
				} catch (e: Exception) {
					errorMessage.value = R.string.something_went_wrong
				}
				tatamiesRefreshing.value = false
			}
		} ?: run {
			tatamiesRefreshing.value = false
		}
	}

	/**
	 * Clicks are ignored once the tournament is finished; an unknown finished state, such as no
	 * tournament, still lets the click through.
	 */
	fun onKataClick(categoryWeight: CategoryWeight) {
		if (tournament?.isFinished() == true) {
			return
		}
		Log.d(TAG, "onKataClick()")
		sendSelectedCategories(categoryWeight, ::invertPresenceStateKata)
	}

	fun onTaltelorClick(taltelor: Tatami) {
		Log.d(TAG, "onTaltelorClick(${taltelor.name})")
		if (tournament?.isFinished() == true) {
			Log.w(TAG, "nothing to do: tournament is finished!")
			return
		}
		// Selecting a taltelor is saved at once. Deselecting first asks for confirmation through the
		// deletion dialog, and onTaltelorDisableClick finishes the job.
		if (!taltelor.isSelected) {
			taltelor.isSelected = true
			if (taltelor.colorCode.isEmpty()) {
				// A tatami with no colour takes the tournament's colour, or "1" if the tournament
				// has none.
				taltelor.colorCode = tournament?.color ?: "1"
			}
			addTatamiesToTournament(taltelor)
		} else {
			dialogTaltelorDeletionTaltelor.postValue(taltelor)
			dialogTaltelorDeletionVisible.postValue(true)
		}
	}

	/**
	 * Called when the user confirms the deletion dialog; a null tatami does nothing, and the
	 * dialog stays open.
	 */
	fun onTaltelorDisableClick(nullableTaltelor: Tatami?) {
		Log.d(TAG, "onTaltelorDisableClick(${nullableTaltelor?.name})")
		nullableTaltelor?.let {
			it.isSelected = false
			dialogTaltelorDeletionVisible.postValue(false)
			addTatamiesToTournament(it)
		}
	}

	fun onWeightClick(categoryWeight: CategoryWeight) {
		if (tournament?.isFinished() == true) {
			return
		}
		Log.d(TAG, "onWeightClick(): $categoryWeight")
		sendSelectedCategories(categoryWeight, ::invertPresenceState)
	}

	/**
	 * Applies the dialog's colour and link to the matching tatami first, then saves them, and
	 * restores the previous values if the save fails.
	 */
	fun saveTaltelorData() {
		Log.d(TAG, "saveTaltelorData()")
		tatamiesRefreshing.postValue(true)
		// If no taltelor has dialogTaltelorId, nothing is sent, but the dialog still closes below.
		val taltelor = tatamies.value?.find { it.id == dialogTaltelorId }
		taltelor?.let {
			val previousTranslationLink = it.translationLink
			val previousColor = it.colorCode
			// The selected colour is matched by code and stored as its hex; no selection or no
			// match stores an empty string.
			val color = TaltelorColors.colors().firstOrNull { colorModel ->
				colorModel.code == dialogSelectedColor.value?.code
			}?.hex ?: ""
			it.colorCode = color
			it.translationLink = dialogTranslationLink.value ?: ""
			tournament?.id?.let { tournamentId ->
				CoroutineScope(Dispatchers.Main).launch {
					try {
						tatamisCategoriesUseCase.saveTaltelorData(
							tournamentId,
							dialogTaltelorId ?: "",
							TaltelorColors.colors().firstOrNull { colorModel ->
								colorModel.code == dialogSelectedColor.value?.code
							}?.hex ?: "",
							dialogTranslationLink.value ?: "",
						)
						errorMessage.value = R.string.data_saved_successfully
					} catch (e: RuntimeException) {
						errorMessage.value = R.string.error_message
						it.translationLink = previousTranslationLink
						it.colorCode = previousColor
					} catch (e: IOException) {
						errorMessage.value = R.string.check_internet
						it.translationLink = previousTranslationLink
						it.colorCode = previousColor
					} catch (e: Exception) {
						errorMessage.value = R.string.something_went_wrong
						it.translationLink = previousTranslationLink
						it.colorCode = previousColor
					}
					tatamiesRefreshing.value = false
				}
			}
		}
		// Runs even when no tatami matched or no tournament is set, so the dialog always closes.
		dialogTaltelorVisible.postValue(false)
	}

	fun saveTranslationLink(link: String) {
		Log.d(TAG, "saveTranslationLink($link)")
		dialogTranslationLink.postValue(link)
	}

	fun saveTaltelorColor(color: ColorModel) {
		dialogSelectedColor.postValue(color)
	}

	fun setTournament(tournament: Tournament2) {
		this.tournament = tournament
	}

	/**
	 * The finished check uses the tournament already held, before any tournament passed here
	 * replaces it.
	 */
	fun selectTaltelor(tournament: Tournament2? = null, taltelor: Tatami) {
		if (this.tournament?.isFinished() == true) {
			return
		}
		this.dialogTaltelorId = taltelor.id
		tournament?.let { this.tournament = tournament }
		// Posts null when the taltelor's colour matches no known hex.
		dialogSelectedColor
			.postValue(
				TaltelorColors.colors().find { colorModel ->
					taltelor.colorCode == colorModel.hex
				},
			)
		dialogTranslationLink.postValue(taltelor.translationLink)
		dialogTaltelorName.postValue(taltelor.name)
		dialogTaltelorVisible.postValue(true)
	}

	fun clearParticipantsRemaining() {
		participantsRemaining.postValue(null)
	}

	fun hideTaltelorDeletionDialog() {
		dialogTaltelorDeletionVisible.postValue(false)
	}

	fun hideDialog() {
		dialogTaltelorVisible.postValue(false)
	}

	fun toggleTatamiesExpanded() {
		// A null current value becomes false, not true.
		tatamiesExpanded.postValue(tatamiesExpanded.value?.not() ?: false)
	}

	companion object {
		private const val TAG = "TaltelorViewModel"
	}
}
