package domain.core.event

/** The event use case the event screens are given, over the event repository. */
class EventUseCase(private val repository: EventRepository)
