package domain.core.event

/** The logged-in user's side of the event repository, given to the tournaments view model. */
class UserSession(private val repository: EventRepository)
