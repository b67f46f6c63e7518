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
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.toRoute
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.Serializable
import kotlin.reflect.typeOf
import md.netinfo.adminapp.domain.core.participants.ParticipantCategoriesModel
import md.netinfo.adminapp.domain.core.participants.ParticipantCategoryInfoModel
import md.netinfo.adminapp.domain.core.tournament.Tournament
import md.netinfo.adminapp.domain.core.tournament.TournamentType

private fun createListTournamentNavType(): NavType<List<ParticipantCategoryInfoModel>> {
    return object : NavType<List<ParticipantCategoryInfoModel>>(isNullableAllowed = false) {
        override fun put(bundle: Bundle, key: String, value: List<ParticipantCategoryInfoModel>) {
            // The cast throws ClassCastException unless the runtime list class is Serializable.
            // The element type is not checked here.
            bundle.putSerializable(key, value as Serializable)
        }

        override fun get(bundle: Bundle, key: String): List<ParticipantCategoryInfoModel> {
            // This is an unchecked cast. The bundle is only ever filled by put above, so the
            // stored object is the same list type that was written.
            return bundle.getSerializable(key) as List<ParticipantCategoryInfoModel>
        }

        /**
         * parseValue must undo serializeValue. Example: a one-item list becomes the JSON array
         * "[{...}]", which Uri.encode turns into "%5B%7B...%7D%5D". Decoding restores the JSON
         * before Gson reads it.
         */
        override fun parseValue(value: String): List<ParticipantCategoryInfoModel> {
            val unEscapedString = Uri.decode(value)
            return Gson().fromJson(
                unEscapedString,
                object : TypeToken<List<ParticipantCategoryInfoModel?>?>() {}.type
            )
        }

        /**
         * The JSON is URI-encoded so brackets, braces and quotes can sit inside the route string
         * without breaking its parsing.
         */
        override fun serializeValue(value: List<ParticipantCategoryInfoModel>): String {
            val jsonString = Gson().toJson(value)
            return Uri.encode(jsonString)
        }
    }
}

private fun createTournamentNavType(): NavType<TournamentType> {
    return object : NavType<TournamentType>(isNullableAllowed = false) {
        override fun get(bundle: Bundle, key: String): TournamentType {
            return bundle.getSerializable(key) as TournamentType
        }

        /**
         * This reads the same JSON form that serializeValue writes, after undoing the URI
         * encoding.
         */
        override fun parseValue(value: String): TournamentType {
            val unEscapedString = Uri.decode(value)
            return Gson().fromJson(unEscapedString, object : TypeToken<TournamentType>() {}.type)
        }

        override fun put(bundle: Bundle, key: String, value: TournamentType) = bundle.run {
            putSerializable(key, value)
        }

        override fun serializeValue(value: TournamentType): String {
            val jsonString = Gson().toJson(value)
            return Uri.encode(jsonString)
        }
    }
}

/**
 * These are single shared instances, and each typeMap below refers to them.
 */
val ListNavType = createListTournamentNavType()

val TypeNavType = createTournamentNavType()

/**
 * All ten transition pairs are the same: a horizontal slide combined with a fade, both running 500
 * ms at once, so each transition lasts 500 ms. Each destination has its own pair, so changing one
 * pair leaves the others unchanged.
 */
private fun AnimatedContentTransitionScope<NavBackStackEntry>.enterA() =
    slideInHorizontally(animationSpec = tween(500)) + fadeIn(animationSpec = tween(500))

private fun AnimatedContentTransitionScope<NavBackStackEntry>.exitA() =
    slideOutHorizontally(animationSpec = tween(500)) + fadeOut(animationSpec = tween(500))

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
 * The calendar, registration and guest-details destinations read tournamentModel with !!. They
 * must only be reached after a tournament has been stored, otherwise they throw
 * NullPointerException.
 */
private fun NavGraphBuilder.addGuestRoutes(
    guestVm: GuestContextWrapper,
    navController: NavController,
    tournamentModel: MutableState<Tournament?>
) {
    composable(
        route = Route.EventsRoute.instance.route,
        enterTransition = {
            enterA()
        },
        exitTransition = {
            exitA()
        }
    ) {
        guestVm.loadEvents()
        // The tournament is stored and its details requested before navigating. This way the
        // tournament destination and the screens reached from it find a non-null value.
        EventsScreen(
            onSettingsSelect = { navController.navigate(Route.SettingsRoute.instance.route) },
            onTournamentSelect = { theTournament ->
                tournamentModel.value = theTournament
                guestVm.loadTournamentDetails(theTournament.id.toLong())
                navController.navigate(theTournament)
            }
        )
    }
    // Typed destination: the tournament itself is the route, its type goes through TypeNavType
    composable<Tournament>(
        typeMap = mapOf(typeOf<TournamentType>() to TypeNavType),
        enterTransition = {
            enterB()
        },
        exitTransition = {
            exitB()
        }
    ) {
        // The shared state is overwritten from the route arguments, so it always matches the entry
        // being shown, including after a restore. This also makes the !! on the next line hold.
        tournamentModel.value = it.toRoute<Tournament>()
        EventsDetailsScreen(
            tournament = tournamentModel.value!!,
            onNavigateBack = { navController.navigate(Route.EventsRoute.instance.route) },
            onParticipantsSelect = { id ->
                guestVm.loadParticipants(id)
                navController.navigate(Route.GuestRegistrationRoute.instance.route)
            },
            onCalendarSelect = { navController.navigate(Route.CalendarRoute.instance.route) }
        )
    }
    composable(
        route = Route.CalendarRoute.instance.route,
        enterTransition = {
            enterC()
        },
        exitTransition = {
            exitC()
        }
    ) {
        // Going back means navigating to the stored tournament, which is used as a typed route.
        CalendarScreen(
            onNavigateBack = { navController.navigate(tournamentModel.value!!) }
        )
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
        SettingsScreen(
            onNavigateBack = {
                navController.navigate(Route.SignOnRoute.instance.route)
            }
        )
    }
    composable(
        route = Route.GuestRegistrationRoute.instance.route,
        enterTransition = {
            enterE()
        },
        exitTransition = {
            exitE()
        }
    ) {
        // Collection pauses while the lifecycle is below STARTED, so participants are not gathered
        // for a hidden screen.
        val registeredParticipants = guestVm.participants.collectAsStateWithLifecycle().value
        GuestRegistrationScreen(
            tourName = tournamentModel.value!!.name,
            onCloseClick = {
                navController.navigate(tournamentModel.value!!)
            },
            registeredParticipants = registeredParticipants
        )
    }
    composable(
        route = Route.SignOnRoute.instance.route,
        enterTransition = {
            enterF()
        },
        exitTransition = {
            exitF()
        }
    ) {
        SignOnScreen(
            onExit = { navController.navigate(Route.EventsRoute.instance.route) },
            onEnter = { navController.navigate(Route.SignInRoute.instance.route) }
        )
    }
    composable(
        route = Route.SignInRoute.instance.route,
        enterTransition = {
            enterG()
        },
        exitTransition = {
            exitG()
        }
    ) {
        SignInScreen(
            onNavigateBack = {
                navController.navigate(Route.SignOnRoute.instance.route)
            }
        )
    }
    composable(
        route = Route.SignUpRoute.instance.route,
        enterTransition = {
            enterH()
        },
        exitTransition = {
            exitH()
        }
    ) {
        SignUpScreen(
            onNavigateBack = {
                navController.navigate(Route.SignOnRoute.instance.route)
            }
        )
    }
    // Typed destination carrying the participant categories through ListNavType
    composable<ParticipantCategoriesModel>(
        typeMap = mapOf(typeOf<List<ParticipantCategoryInfoModel>>() to ListNavType),
        enterTransition = {
            enterI()
        },
        exitTransition = {
            exitI()
        }
    ) {
        // The list field is decoded through ListNavType, which is registered in the typeMap above.
        val participantCategories = it.toRoute<ParticipantCategoriesModel>()
        GuestDetailsScreen(
            tourName = tournamentModel.value!!.name,
            participantCategories = participantCategories,
            onCloseClick = {
                navController.navigate(tournamentModel.value!!)
            }
        )
    }
    composable(
        route = Route.QrScannerRoute.instance.route,
        enterTransition = {
            enterJ()
        },
        exitTransition = {
            exitJ()
        }
    ) {
        QRScanner(
            onCloseClick = { navController.navigate(Route.EventsRoute.instance.route) }
        )
    }
}

@Composable
fun KGuestRoutesGraph() {
    val navController = rememberNavController()

    val guestVm = viewModel<GuestContextWrapper>()

    // The value outlives recreation only if the default saver can put a Tournament into a Bundle.
    // Null is the state before any tournament has been chosen.
    val tournamentModel = rememberSaveable { mutableStateOf<Tournament?>(null) }

    val dataRoute = Route.EventsRoute.instance.route

    // The remember keys keep the same builder lambda across recompositions. A new one is made only
    // when the controller, view model or state holder changes.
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

    // The start destination is the events list, so that is the first screen shown.
    NavHost(
        navController = navController,
        startDestination = dataRoute,
    ) {
        getNavRoute.invoke(this)
    }

}
