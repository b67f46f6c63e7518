package md.netinfo.adminapp.view.activities.coach

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import participants.CoachRepository
import participants.TournamentRepository
import participants.UserSession

/**
 * The coach view model that CoachViewModelModule binds; it holds what CoachViewModel_Factory hands it.
 */
@HiltViewModel
class CoachViewModel @Inject constructor(
    private val repository: CoachRepository,
    private val api: TournamentRepository,
    private val session: UserSession
) : ViewModel()
