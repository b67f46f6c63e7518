/*
 * Gives guest-named aliases to two existing Route objects; no new routes are defined.
 */
package md.netinfo.adminapp.compose.guest

/**
 * The guest routes named for crash reports by the event page and the tatamis tab; the same objects
 * as in [Route].
 */
object GuestRoute {
    val GuestEventRoute: Route = Route.EventRoute
    val TatamisRoute: Route = Route.TatamisRoute
}
