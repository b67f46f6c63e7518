/*
 * Forwards the event to createEvent. An EventError in the result gives the reason for a failure.
 */
package domain.core.event

import result.Result

/** Sends a new event to the server. */
class NewEventUseCase(private val repository: EventRepository) {
    suspend fun execute(event: Event2): Result<Nothing, EventError> = repository.createEvent(event)
}
