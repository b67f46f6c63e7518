/*
 * Shows a guest screen for one tournament. It asks the wrapper to load that event, then renders
 * EventInfo inside GuestScaffold with the address the wrapper publishes.
 */
package md.netinfo.adminapp.compose.guest.event

import android.location.Address
import androidx.annotation.StringRes
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.navigation.NavController
import tournament.Tournament2
import md.netinfo.adminapp.compose.guest.GuestContextWrapper
import md.netinfo.adminapp.compose.guest.GuestScaffold

@Composable
fun GuestEventInfoScreen(
    @StringRes titleStringId: Int,
    tournament: Tournament2,
    eventViewModel: GuestContextWrapper,
    navController: NavController,
) {
    // Keyed on the tournament, so loading runs on first composition and again only when a
    // different tournament is passed, not on every recomposition.
    LaunchedEffect(key1 = tournament) {
        eventViewModel.loadEvent(tournament = tournament)
    }
    val snackBarHostState = remember { SnackbarHostState() }

    GuestScaffold(
        title = titleStringId,
        navController = navController,
        snackbarHostState = snackBarHostState,
    ) {
        // Starts as null until the LiveData emits, so EventInfo first draws without an address.
        val address: Address? by eventViewModel.addressLiveData().observeAsState(null)

        EventInfo(
            tournament = tournament,
            address = address,
        )
    }
}
