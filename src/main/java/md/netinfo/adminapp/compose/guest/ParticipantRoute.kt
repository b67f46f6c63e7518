/*
 * Shows one participant's details. It reads the shared tournament through getTournament. Only when
 * one is present does it decode a CoachDetails route from the back stack entry and pass both to
 * ParticipantScreen. With no tournament it logs an error and composes nothing.
 */
package md.netinfo.adminapp.compose.guest

import participant.CoachDetails
import tournament.Tournament2
import android.util.Log
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import androidx.navigation.toRoute
import androidx.navigation.NavBackStackEntry
import com.google.firebase.crashlytics.FirebaseCrashlytics
import md.netinfo.adminapp.compose.guest.participants.ParticipantScreen

class ParticipantRoute(
    private val tournament: MutableState<Tournament2?>,
    private val navController: NavHostController
) {

    @Composable
    fun Content(animatedVisibilityScope: AnimatedContentScope, navBackStackEntry: NavBackStackEntry) {
        // These Crashlytics calls run on every recomposition, so one visit can leave repeated
        // breadcrumbs.
        FirebaseCrashlytics.getInstance().setCustomKey("screen", Route.ParticipantRoute.instance.route)
        FirebaseCrashlytics.getInstance().log(Route.ParticipantRoute.instance.route)
        val tournament = getTournament(tournament)
        if (tournament == null) {
            // Nothing is drawn in this branch, so a null tournament leaves the destination blank
            // instead of navigating away.
            Log.e("GuestScaffold", "ParticipantScreen(): tournament is null")
        } else {
            // Decodes the coach route from the entry's arguments
            // Not remembered, so the coach is decoded again on every recomposition.
            val coach = navBackStackEntry.toRoute<CoachDetails>()

            ParticipantScreen(
                participant = coach,
                tournament = tournament,
                navController = navController
            )
        }
    }
}
