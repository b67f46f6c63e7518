/*
 * Shows the guest event info screen for the tournament carried in the navigation route. invoke
 * passes straight to renderGuestScreen. That method tags Crashlytics with the event route and
 * decodes the Tournament2 route arguments. It stores them through setTournament in
 * tournamentState, records the id read back as a crash key, and passes the decoded route to
 * GuestEventInfoScreen.
 */
package md.netinfo.adminapp.compose.guest

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.toRoute
import com.google.firebase.crashlytics.FirebaseCrashlytics
import md.netinfo.adminapp.compose.guest.event.GuestEventInfoScreen
import tournament.Tournament2

/**
 * The content of a navigation destination: the destination's content lambda calls invoke with
 * its scope and back-stack entry.
 */
class GuestScreenComposable(
	private val guestContext: GuestContextWrapper,
	private val navController: NavHostController,
	private val tournamentState: MutableState<Tournament2?>
) {
	
	@Composable
	fun invoke(
		sharedTransitionScope: AnimatedContentScope,
		backStackEntry: NavBackStackEntry
	) {
		
		renderGuestScreen(sharedTransitionScope, backStackEntry)
	}
	
	@Composable
	private fun renderGuestScreen(
		sharedTransitionScope: AnimatedContentScope,
		backStackEntry: NavBackStackEntry
	) {
		
		FirebaseCrashlytics.getInstance().setCustomKey("screen", GuestRoute.GuestEventRoute.route)
		FirebaseCrashlytics.getInstance().log(GuestRoute.GuestEventRoute.route)
		// toRoute rebuilds a type-safe Tournament2 from the entry's arguments each time this
		// composable runs.
		val tournament = backStackEntry.toRoute<Tournament2>()
		setTournament(tournamentState, tournament)
		// If getTournament yields null, the tournament_id key is still set, to an empty string.
		FirebaseCrashlytics.getInstance().setCustomKey("tournament_id", getTournament(tournamentState)?.id ?: "")
		val eventRoute = backStackEntry.toRoute<Tournament2>()
		
		GuestEventInfoScreen(
			// string resource id of the screen title
			2131886377,
			eventRoute,
			guestContext,
			navController
		)
	}
	
	
}
