package md.netinfo.adminapp.compose.guest

import android.net.Uri
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.google.gson.Gson
import java.io.Serializable
import kotlin.reflect.typeOf
import participant.CategoryDto
import participant.CoachDetails
import tournament.Tournament2

/**
 * Carries a participant's categories inside the typed participant route, as URI-encoded JSON.
 */
val ListNavType = object : NavType<List<CategoryDto>>(isNullableAllowed = false) {
    override fun put(bundle: Bundle, key: String, value: List<CategoryDto>) {
        bundle.putSerializable(key, ArrayList(value) as Serializable)
    }

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun get(bundle: Bundle, key: String): List<CategoryDto> =
        bundle.getSerializable(key) as List<CategoryDto>

    override fun parseValue(value: String): List<CategoryDto> =
        Gson().fromJson(Uri.decode(value), TournamentListTypeToken().type)

    override fun serializeAsValue(value: List<CategoryDto>): String = Uri.encode(Gson().toJson(value))
}

/** The tournament the guest has opened, or null on the events list. */
fun getTournament(mutableTournament: MutableState<Tournament2?>): Tournament2? = mutableTournament.value

/** Stores the tournament the guest has opened; null clears it. */
fun setTournament(mutableTournament: MutableState<Tournament2?>, tournament: Tournament2?) {
    mutableTournament.value = tournament
}

/**
 * The guest navigation graph: the events list, then one tournament (its page is the typed
 * [Tournament2] route) with the six tabs on top of it, the participant card and the settings.
 */
@Composable
fun GuestRoutesGraph() {
    val navController = rememberNavController()
    val guestContext = hiltViewModel<GuestContextWrapper>()
    // Saved with the state, so the opened tournament survives recreation (Tournament2 is Serializable).
    val tournament = rememberSaveable { mutableStateOf<Tournament2?>(null) }

    NavHost(navController = navController, startDestination = Route.EventsRoute.route) {
        composable(Route.EventsRoute.route) {
            EventsRoute(guestContext, navController, tournament).Content(this, it)
        }
        composable<Tournament2> {
            GuestScreenComposable(guestContext, navController, tournament).invoke(this, it)
        }
        composable(Route.TatamisRoute.route) {
            GuestCurrentEventComposable(navController, tournament).invoke(this, it)
        }
        composable(Route.CategoriesRoute.route) {
            CategoriesDestination(navController, tournament).showDestination(this, it)
        }
        composable(Route.ParticipantsRoute.route) {
            ParticipantsDestination(navController, guestContext, tournament).showDestination(this, it)
        }
        composable<CoachDetails>(typeMap = mapOf(typeOf<List<CategoryDto>>() to ListNavType)) {
            ParticipantRoute(tournament, navController).Content(this, it)
        }
        composable(Route.CoachesRoute.route) {
            CoachesDestination(navController, tournament).showDestination(this, it)
        }
        composable(Route.SkirmishesRoute.route) {
            SkirmishRoute(navController, tournament).Content(this, it)
        }
        composable(Route.WinnersRoute.route) {
            WinnersRoute(navController, tournament).Content(this, it)
        }
        composable(Route.SettingsRoute.route) {
            SettingsRoute(navController).Content(this, it)
        }
    }
}
