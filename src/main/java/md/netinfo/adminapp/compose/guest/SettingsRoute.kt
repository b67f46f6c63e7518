/*
 * Shows the guest settings screen. On every composition it records the settings route as the
 * Crashlytics "screen" key and as a log breadcrumb, then hands the navigation controller to
 * GuestSettingsScreen; it reads no tournament state.
 */
package md.netinfo.adminapp.compose.guest

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.NavBackStackEntry
import com.google.firebase.crashlytics.FirebaseCrashlytics
import md.netinfo.adminapp.compose.guest.settings.GuestSettingsScreen

class SettingsRoute(private val navController: NavHostController) {

    @Composable
    fun Content(animatedVisibilityScope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        FirebaseCrashlytics.getInstance().setCustomKey("screen", Route.SettingsRoute.instance.route)
        FirebaseCrashlytics.getInstance().log(Route.SettingsRoute.instance.route)
        GuestSettingsScreen(navController = navController)
    }
}
