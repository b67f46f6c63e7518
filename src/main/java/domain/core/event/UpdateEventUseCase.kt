/*
 * Forwards the event to updateEvent and returns its result, including any failure reason,
 * unchanged.
 */
package domain.core.event

import result.Result

/** Sends the changes of an existing event to the server. */
class UpdateEventUseCase(private val repository: EventRepository) {
    suspend fun execute(event: Event2): Result<Nothing, EventError> = repository.updateEvent(event)
}
