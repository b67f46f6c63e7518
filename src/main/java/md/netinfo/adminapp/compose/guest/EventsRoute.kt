package md.netinfo.adminapp.compose.guest

import tournament.Tournament2
import androidx.compose.animation.e_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.d1_2
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.T_2
import androidx.navigation.u_2
import com.google.firebase.crashlytics.FirebaseCrashlytics
import md.netinfo.adminapp.compose.guest.events.GuestEventsScreen
import md.netinfo.adminapp.compose.guest.events.GuestEventsViewModel

class EventsRoute(
    private val contextWrapper: GuestContextWrapper,
    private val navController: T_2,
    private val tournament: d1_2<Tournament2?>
) {

    @Composable
    fun Content(animatedVisibilityScope: e_2, backStackEntry: u_2) {
        FirebaseCrashlytics.getInstance().setCustomKey("screen", Route.EventsRoute.instance.route)
        FirebaseCrashlytics.getInstance().h(Route.EventsRoute.instance.route)
        // Clears the current tournament
        setTournament(tournament, null)
        // With no owner passed, this uses the current LocalViewModelStoreOwner, not the tournament
        // entry the other guest routes use.
        val viewModel = hiltViewModel<GuestEventsViewModel>()
        GuestEventsScreen(
            contextWrapper = contextWrapper,
            navController = navController,
            viewModel = viewModel
        )
    }
}
