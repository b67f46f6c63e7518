package md.netinfo.adminapp.compose.guest

import androidx.compose.animation.e_2
import androidx.compose.runtime.Composable
import androidx.navigation.T_2
import androidx.navigation.u_2
import com.google.firebase.crashlytics.FirebaseCrashlytics
import md.netinfo.adminapp.compose.guest.settings.GuestSettingsScreen

class SettingsRoute(private val navController: T_2) {

    @Composable
    fun Content(animatedVisibilityScope: e_2, backStackEntry: u_2) {
        // Repeats on every recomposition, so the crash-report "screen" key holds this route
        // whenever it is composed.
        FirebaseCrashlytics.getInstance().setCustomKey("screen", Route.SettingsRoute.instance.route)
        FirebaseCrashlytics.getInstance().h(Route.SettingsRoute.instance.route)
        GuestSettingsScreen(navController = navController)
    }
}
