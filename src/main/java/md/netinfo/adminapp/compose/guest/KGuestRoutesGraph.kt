/*
 * Builds the guest navigation graph for Compose: a NavHost that starts on the events list and
 * holds destinations for a tournament, its tatamis, participants, categories, coaches, skirmishes,
 * winners, a participant's details and settings. Two custom NavTypes let the typed destinations
 * carry an EventType and a List<CategoryDto>, written as URI-escaped JSON in the route and as
 * Serializable values in a Bundle. KGuestRoutesGraph creates the nav controller, the
 * GuestContextWrapper view model and a saveable MutableState for the chosen tournament, then hands
 * them to the destination builders. Most screens share the selected tournament through that state
 * rather than through route arguments. Every destination slides and fades for 500 ms.
 */
package md.netinfo.adminapp.compose.guest

import android.net.Uri
import android.os.Bundle
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import domain.core.tournament.EventType
import java.io.Serializable
import kotlin.reflect.typeOf
import participant.CategoryDto
import participant.CoachDetails
import tournament.Tournament2

/**
 * Route strings carry the list as Gson JSON passed through Uri.encode, so characters such as '/',
 * '?' or '&' in the JSON can't break the route. parseValue undoes this with Uri.decode before
 * parsing, while put and get use the Bundle directly and skip JSON.
 */
private fun createListTournamentNavType(): NavType<List<CategoryDto>> {
    return object : NavType<List<CategoryDto>>(isNullableAllowed = false) {
        override fun put(bundle: Bundle, key: String, value: List<CategoryDto>) {
            // Bundle stores the list as a Serializable, so the list instance given here must
            // implement java.io.Serializable (ArrayList does); otherwise this cast throws
            // ClassCastException.
            bundle.putSerializable(key, value as Serializable)
        }

        override fun get(bundle: Bundle, key: String): List<CategoryDto> {
            // Unchecked cast: it relies on put having written this key, and the element type is
            // not checked at runtime.
            return bundle.getSerializable(key) as List<CategoryDto>
        }

        override fun parseValue(value: String): List<CategoryDto> {
            val unEscapedString = Uri.decode(value)
            // The TypeToken keeps the generic list type, so Gson builds CategoryDto elements
            // instead of maps; for example, "%5B%5D" decodes to "[]" and gives an empty list.
            return Gson().fromJson(
                unEscapedString,
                object : TypeToken<List<CategoryDto?>?>() {}.type
            )
        }

        override fun serializeAsValue(value: List<CategoryDto>): String {
            // Inverse of parseValue: a one-element list becomes "[{...}]" and then
            // "%5B%7B...%7D%5D" after encoding, which parseValue turns back into the same JSON.
            val jsonString = Gson().toJson(value)
            return Uri.encode(jsonString)
        }
    }
}

/**
 * Uses the same scheme for a single EventType: URI-escaped Gson JSON in the route, and a
 * Serializable value in the Bundle.
 */
private fun createTournamentNavType(): NavType<EventType> {
    return object : NavType<EventType>(isNullableAllowed = false) {
        override fun get(bundle: Bundle, key: String): EventType {
            // Expects the entry written by put below; any other type under this key makes the cast
            // throw.
            return bundle.getSerializable(key) as EventType
        }

        override fun parseValue(value: String): EventType {
            val unEscapedString = Uri.decode(value)
            return Gson().fromJson(unEscapedString, object : TypeToken<EventType>() {}.type)
        }

        override fun put(bundle: Bundle, key: String, value: EventType) = bundle.run {
            putSerializable(key, value)
        }

        override fun serializeAsValue(value: EventType): String {
            val jsonString = Gson().toJson(value)
            return Uri.encode(jsonString)
        }
    }
}

/**
 * Shared instances used in the typeMap of the typed destinations below; each typeMap key must
 * exactly match the property type in the route class, nullability included, or navigation cannot
 * find a NavType for that argument.
 */
val ListNavType = createListTournamentNavType()

val TypeNavType = createTournamentNavType()

/** The tournament the guest has opened, or null on the events list. */
fun getTournament(mutableTournament: MutableState<Tournament2?>): Tournament2? = mutableTournament.value

/** Stores the tournament the guest has opened; null clears it. */
fun setTournament(mutableTournament: MutableState<Tournament2?>, tournament: Tournament2?) {
    // Any composable that reads this state recomposes after the write.
    mutableTournament.value = tournament
}

/**
 * With default offsets, slideInHorizontally starts the screen half its width to the left and
 * slides it into place, and slideOutHorizontally moves it half its width to the left; the + runs
 * the slide and fade together, both over 500 ms.
 */
private fun AnimatedContentTransitionScope<NavBackStackEntry>.enterA() =
    slideInHorizontally(animationSpec = tween(500)) + fadeIn(animationSpec = tween(500))

private fun AnimatedContentTransitionScope<NavBackStackEntry>.exitA() =
    slideOutHorizontally(animationSpec = tween(500)) + fadeOut(animationSpec = tween(500))

/**
 * Identical to enterA and exitA, as are all the lettered pairs below.
 */
private fun AnimatedContentTransitionScope<NavBackStackEntry>.enterB() =
    slideInHorizontally(animationSpec = tween(500)) + fadeIn(animationSpec = tween(500))

private fun AnimatedContentTransitionScope<NavBackStackEntry>.exitB() =
    slideOutHorizontally(animationSpec = tween(500)) + fadeOut(animationSpec = tween(500))

private fun AnimatedContentTransitionScope<NavBackStackEntry>.enterC() =
    slideInHorizontally(animationSpec = tween(500)) + fadeIn(animationSpec = tween(500))

private fun AnimatedContentTransitionScope<NavBackStackEntry>.exitC() =
    slideOutHorizontally(animationSpec = tween(500)) + fadeOut(animationSpec = tween(500))

private fun AnimatedContentTransitionScope<NavBackStackEntry>.enterD() =
    slideInHorizontally(animationSpec = tween(500)) + fadeIn(animationSpec = tween(500))

private fun AnimatedContentTransitionScope<NavBackStackEntry>.exitD() =
    slideOutHorizontally(animationSpec = tween(500)) + fadeOut(animationSpec = tween(500))

private fun AnimatedContentTransitionScope<NavBackStackEntry>.enterE() =
    slideInHorizontally(animationSpec = tween(500)) + fadeIn(animationSpec = tween(500))

private fun AnimatedContentTransitionScope<NavBackStackEntry>.exitE() =
    slideOutHorizontally(animationSpec = tween(500)) + fadeOut(animationSpec = tween(500))

private fun AnimatedContentTransitionScope<NavBackStackEntry>.enterF() =
    slideInHorizontally(animationSpec = tween(500)) + fadeIn(animationSpec = tween(500))

private fun AnimatedContentTransitionScope<NavBackStackEntry>.exitF() =
    slideOutHorizontally(animationSpec = tween(500)) + fadeOut(animationSpec = tween(500))

private fun AnimatedContentTransitionScope<NavBackStackEntry>.enterG() =
    slideInHorizontally(animationSpec = tween(500)) + fadeIn(animationSpec = tween(500))

private fun AnimatedContentTransitionScope<NavBackStackEntry>.exitG() =
    slideOutHorizontally(animationSpec = tween(500)) + fadeOut(animationSpec = tween(500))

private fun AnimatedContentTransitionScope<NavBackStackEntry>.enterH() =
    slideInHorizontally(animationSpec = tween(500)) + fadeIn(animationSpec = tween(500))

private fun AnimatedContentTransitionScope<NavBackStackEntry>.exitH() =
    slideOutHorizontally(animationSpec = tween(500)) + fadeOut(animationSpec = tween(500))

private fun AnimatedContentTransitionScope<NavBackStackEntry>.enterI() =
    slideInHorizontally(animationSpec = tween(500)) + fadeIn(animationSpec = tween(500))

private fun AnimatedContentTransitionScope<NavBackStackEntry>.exitI() =
    slideOutHorizontally(animationSpec = tween(500)) + fadeOut(animationSpec = tween(500))

private fun AnimatedContentTransitionScope<NavBackStackEntry>.enterJ() =
    slideInHorizontally(animationSpec = tween(500)) + fadeIn(animationSpec = tween(500))

private fun AnimatedContentTransitionScope<NavBackStackEntry>.exitJ() =
    slideOutHorizontally(animationSpec = tween(500)) + fadeOut(animationSpec = tween(500))

/**
 * The tab, participant and settings destinations read the tournament stored by the tournament
 * destination, so they are only reached from a tournament's page.
 */
private fun NavGraphBuilder.addGuestRoutes(
    guestVm: GuestContextWrapper,
    navController: NavHostController,
    tournamentModel: MutableState<Tournament2?>
) {
    // Start destination (see NavHost below), matched by its plain string route.
    composable(
        route = Route.EventsRoute.instance.route,
        enterTransition = {
            enterA()
        },
        exitTransition = {
            exitA()
        }
    ) {
        EventsRoute(guestVm, navController, tournamentModel).Content(this, it)
    }
    // Typed destination: the tournament itself is the route, its type goes through TypeNavType
    composable<Tournament2>(
        typeMap = mapOf(typeOf<EventType>() to TypeNavType),
        enterTransition = {
            enterB()
        },
        exitTransition = {
            exitB()
        }
    ) {
        // The lambda's receiver is the AnimatedContentScope and it is the NavBackStackEntry; both
        // go to the screen so it can read the typed Tournament2 arguments and share the
        // transition.
        GuestScreenComposable(guestVm, navController, tournamentModel).invoke(this, it)
    }
    composable(
        route = Route.TatamisRoute.instance.route,
        enterTransition = {
            enterC()
        },
        exitTransition = {
            exitC()
        }
    ) {
        // Receives only the controller and the shared tournament state, not the view model.
        GuestCurrentEventComposable(navController, tournamentModel).invoke(this, it)
    }
    composable(
        route = Route.SettingsRoute.instance.route,
        enterTransition = {
            enterD()
        },
        exitTransition = {
            exitD()
        }
    ) {
        // Receives no tournament state here, only the nav controller.
        SettingsRoute(navController).Content(this, it)
    }
    composable(
        route = Route.ParticipantsRoute.instance.route,
        enterTransition = {
            enterE()
        },
        exitTransition = {
            exitE()
        }
    ) {
        // Besides the controller and the tournament state, this destination also gets the guest
        // view model.
        ParticipantsDestination(navController, guestVm, tournamentModel).showDestination(this, it)
    }
    composable(
        route = Route.CategoriesRoute.instance.route,
        enterTransition = {
            enterF()
        },
        exitTransition = {
            exitF()
        }
    ) {
        CategoriesDestination(navController, tournamentModel).showDestination(this, it)
    }
    composable(
        route = Route.CoachesRoute.instance.route,
        enterTransition = {
            enterG()
        },
        exitTransition = {
            exitG()
        }
    ) {
        CoachesDestination(navController, tournamentModel).showDestination(this, it)
    }
    composable(
        route = Route.SkirmishesRoute.instance.route,
        enterTransition = {
            enterH()
        },
        exitTransition = {
            exitH()
        }
    ) {
        SkirmishRoute(navController, tournamentModel).Content(this, it)
    }
    // Typed destination carrying the participant categories through ListNavType
    composable<CoachDetails>(
        typeMap = mapOf(typeOf<List<CategoryDto>>() to ListNavType),
        enterTransition = {
            enterI()
        },
        exitTransition = {
            exitI()
        }
    ) {
        // The argument order differs from the other builders: the tournament state comes first,
        // then the controller.
        ParticipantRoute(tournamentModel, navController).Content(this, it)
    }
    composable(
        route = Route.WinnersRoute.instance.route,
        enterTransition = {
            enterJ()
        },
        exitTransition = {
            exitJ()
        }
    ) {
        // Final destination in the graph; like most others, it reads the tournament state shared
        // by KGuestRoutesGraph.
        WinnersRoute(navController, tournamentModel).Content(this, it)
    }
}

@Composable
fun KGuestRoutesGraph() {
    // rememberNavController keeps the same controller, and so the same back stack, across
    // recompositions.
    val navController = rememberNavController()

    // Scoped to the nearest ViewModelStoreOwner, so the same GuestContextWrapper outlives
    // configuration changes and is shared by every destination that receives it.
    val guestVm = viewModel<GuestContextWrapper>()

    // The value starts as null until a tournament is set. rememberSaveable must be able to put
    // Tournament2 into a Bundle (for example as Parcelable or Serializable) for a non-null value
    // to survive activity recreation.
    val tournamentModel = rememberSaveable { mutableStateOf<Tournament2?>(null) }

    val dataRoute = Route.EventsRoute.instance.route

    // Keyed on the three objects, so the builder lambda is created again only when one of them
    // changes; NavHost calls it to register every destination.
    val getNavRoute =
        remember(navController, guestVm, tournamentModel) {
            { builder: NavGraphBuilder ->
                builder.addGuestRoutes(
                    guestVm,
                    navController,
                    tournamentModel
                )
            }
        }

    // The graph starts on the events list, so the tournament state is still null on that first
    // screen.
    NavHost(
        navController = navController,
        startDestination = dataRoute,
    ) {
        getNavRoute.invoke(this)
    }

}
