package md.netinfo.adminapp.compose.guest.participants

import android.app.Application
import android.util.Log
import androidx.compose.runtime.toMutableStateList
import java.io.IOException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import md.netinfo.adminapp.R
import md.netinfo.adminapp.utils.FilterItem
import md.netinfo.adminapp.utils.FormUtils

private suspend fun CoroutineScope.loadParticipants(coroutineContext: CoroutineContext, category: String?) {
    // The three loads run concurrently and are awaited together below.
    val loadRemoteCategoryTypes = launch(coroutineContext) {
        categoryTypes = categoryUseCase.getCategoryTypes()
    }

    val loadLocalParticipants = launch(coroutineContext) {
        participants = participantDao.getParticipants(category)
    }

    // Uses the caller's scope context rather than coroutineContext. It fills the gender filter
    // only when empty, so a reload keeps the existing list.
    val loadGenderFilter = launch {
        if (genderFilter.value.isNullOrEmpty()) {
            genderFilter.value = FormUtils.getFilterFromResource(getApplication<Application>().resources,
                R.array.participant_gender_entries).toMutableStateList()
        }
    }

    try {
        joinAll(loadRemoteCategoryTypes, loadLocalParticipants, loadGenderFilter)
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

    // This runs after a failed load too, so isLoading is always cleared. The UI state is written
    // on the main thread.
    withContext(Dispatchers.Main) {
        if (!::categoryTypes.isInitialized) {
            Log.e(TAG, "categoryTypes is not Initialized")
        }


        // If the local load failed, the previously displayed list stays unchanged.
        if (::participants.isInitialized) {
            displayedParticipants = participants
            refreshParticipants()
        } else {
            Log.d(TAG, "participants is not initialized!")
        }

        isLoading.value = false
    }
}

// Orders filter items by name.
class ParticipantComparator<T>: kotlin.Comparator<FilterItem> {
    override fun compare(a: FilterItem, b: FilterItem): Int = compareValues(a.name, b.name)
}
