/*
 * Shows the guest participants screen for the tournament in the shared MutableState. Unlike the
 * other guest destinations, it passes the screen only the tournament id, and it hands over the
 * injected GuestContextWrapper as eventViewModel. The participants view model is resolved against
 * the Tournament2 back-stack entry, and a null result from getTournament leads only to a
 * Crashlytics breadcrumb.
 */
package md.netinfo.adminapp.compose.guest

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.google.firebase.crashlytics.FirebaseCrashlytics
import tournament.Tournament2
import md.netinfo.adminapp.compose.guest.participants.GuestParticipantsScreen
import md.netinfo.adminapp.compose.guest.participants.ParticipantsViewModel

class ParticipantsDestination(
    private val navController: NavHostController,
    private val guestContext: GuestContextWrapper,
    private val tournament: MutableState<Tournament2?>,
) {


    @Composable()
    fun showDestination(
        animatedVisibilityScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry
    ) {
        FirebaseCrashlytics.getInstance().setCustomKey("screen", Route.ParticipantsRoute.route)
        FirebaseCrashlytics.getInstance().log(Route.ParticipantsRoute.route)
        // The view model is scoped to the Tournament entry of the back stack
        val navBackStackEntry = remember(navBackStackEntry) {
            navController.getBackStackEntry<Tournament2>()
        }
        val participantsViewModel: ParticipantsViewModel = hiltViewModel(navBackStackEntry)
        // The lambda parameter shadows the tournament property, so inside this block tournament is
        // the non-null Tournament2, not the MutableState.
        getTournament(mutableTournament = tournament)?.let { tournament ->
            GuestParticipantsScreen(
                tournamentId = tournament.id,
                eventViewModel = guestContext,
                navController = navController,
                viewModel = participantsViewModel
            )

        } ?: run { FirebaseCrashlytics.getInstance().log("no_current_event") }
    }

}
