/*
 * Shows the guest events list. On each composition it tags Crashlytics with the route name and
 * passes null to setTournament on the shared tournament state. It then hands a Hilt view model
 * scoped to this destination, the navigation controller and the context wrapper to
 * GuestEventsScreen.
 */
package md.netinfo.adminapp.compose.guest

import tournament.Tournament2
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.navigation.NavBackStackEntry
import com.google.firebase.crashlytics.FirebaseCrashlytics
import md.netinfo.adminapp.compose.guest.events.GuestEventsScreen
import md.netinfo.adminapp.compose.guest.events.GuestEventsViewModel

class EventsRoute(
    private val contextWrapper: GuestContextWrapper,
    private val navController: NavHostController,
    private val tournament: MutableState<Tournament2?>
) {

    @Composable
    fun Content(animatedVisibilityScope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // Overwrites the single "screen" key, so a crash report carries the last route composed,
        // while the log call adds a breadcrumb.
        FirebaseCrashlytics.getInstance().setCustomKey("screen", Route.EventsRoute.instance.route)
        FirebaseCrashlytics.getInstance().log(Route.EventsRoute.instance.route)
        // Clears the current tournament
        setTournament(tournament, null)
        val viewModel = hiltViewModel<GuestEventsViewModel>()
        GuestEventsScreen(
            scaffoldViewModel = contextWrapper,
            navController = navController,
            viewModel = viewModel
        )
    }
}
