/*
 * userId returns whatever the source function gives, null included, so callers must handle a
 * missing user.
 */
package domain.core.event

/**
 * The logged-in user's side of the event repository, given to the tournaments view model: userId
 * reads the stored session at each call, so "my" events follow whoever is logged in.
 */
class UserSession(private val repository: EventRepository, private val userIdSource: () -> String?) {
    val userId: String?
        get() = userIdSource()
}
