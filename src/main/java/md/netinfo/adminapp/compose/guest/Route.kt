/*
 * Defines a closed set of navigation destinations, each a singleton object carrying the string key
 * that identifies its screen.
 */
package md.netinfo.adminapp.compose.guest

sealed class Route(val route: String) {
    /** The route object itself, as the tabs and destinations read it. */
    val instance: Route get() = this

    object EventsRoute: Route("events")
    /**
     * Singular keys such as event and participant are distinct strings from their plural
     * counterparts.
     */
    object EventRoute: Route("event")
    object CategoriesRoute: Route("categories")
    object ParticipantsRoute: Route("participants")
    object ParticipantRoute: Route("participant")
    object TatamisRoute: Route("tatamis")
    object SkirmishesRoute: Route("skirmishes")
    object WinnersRoute: Route("winners")
    object SettingsRoute: Route("settings")
    object CoachesRoute: Route("coaches")
}
