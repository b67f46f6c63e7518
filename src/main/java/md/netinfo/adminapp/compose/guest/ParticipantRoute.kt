package md.netinfo.adminapp.compose.guest

import participant.CoachDetails
import tournament.Tournament2
import android.os.Bundle
import android.util.Log
import androidx.compose.animation.e_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.d1_2
import androidx.navigation.T_2
import androidx.navigation.serialization.h_2
import androidx.navigation.u_2
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.serialization.serializer
import md.netinfo.adminapp.compose.guest.participants.ParticipantScreen

class ParticipantRoute(
    private val tournament: d1_2<Tournament2?>,
    private val navController: T_2
) {

    @Composable
    fun Content(animatedVisibilityScope: e_2, navBackStackEntry: u_2) {
        // Repeats on every recomposition, since it is not wrapped in an effect.
        FirebaseCrashlytics.getInstance().setCustomKey("screen", Route.ParticipantRoute.instance.route)
        FirebaseCrashlytics.getInstance().h(Route.ParticipantRoute.instance.route)
        val tournament = getTournament(tournament)
        if (tournament == null) {
            // With no tournament, the screen draws nothing and only logs.
            Log.e("GuestScaffold", "ParticipantScreen(): tournament is null")
        } else {
            // Decodes the coach route from the entry's arguments
            val argument = navBackStackEntry.c() ?: Bundle()
            val navTypeMap = navBackStackEntry.f().u()
            val deserializedRoute = navTypeMap.mapValues { it.value.b() }
            // Not remembered, so the coach is decoded again on every recomposition.
            val coach =
                h_2.a(serializer<CoachDetails>(), argument, deserializedRoute)

            ParticipantScreen(
                coach = coach,
                tournament = tournament,
                navController = navController
            )
        }
    }
}
