package md.netinfo.adminapp.compose.guest

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.toRoute
import com.google.firebase.crashlytics.FirebaseCrashlytics
import md.netinfo.adminapp.compose.guest.event.GuestEventInfoScreen
import model.Tournament

/**
 * Implements the composable function type of a navigation destination, so an instance can be
 * passed where a destination's content lambda is expected.
 */
class GuestScreenComposable(
	private val guestContext: GuestContextWrapper,
	private val navController: NavHostController,
	private val tournamentState: MutableState<Tournament?>
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
	
	@Composable
	override fun invoke(
		sharedTransitionScope: AnimatedContentScope,
		backStackEntry: NavBackStackEntry,
		composer: Composer,
		changed: Int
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
		val tournament = backStackEntry.toRoute<Tournament>()
		// The shared state is written before the id is read back, so the crash key reflects this
		// route's tournament; a null state records an empty id.
		setTournament(tournamentState, tournament)
		FirebaseCrashlytics.getInstance().setCustomKey("tournament_id", getTournament(tournamentState)?.id ?: "")
		val eventRoute = backStackEntry.toRoute<Tournament>()
		
		GuestEventInfoScreen(
			// string resource id of the screen title
			2131886377,
			eventRoute,
			guestContext,
			navController
		)
	}
	
	
}
