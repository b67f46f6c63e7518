/*
 * The write calls use Nothing as the data type of Result, so callers only look for an error.
 * getEvents returns its list directly.
 */
package domain.core.event

import result.Result

/** Creates, updates, deletes and lists the user's events on the server. */
interface EventRepository {
    suspend fun createEvent(eventModel: Event2): Result<Nothing, EventError>

    suspend fun updateEvent(eventModel: Event2): Result<Nothing, EventError>

    suspend fun deleteEvent(id: String): Result<Nothing, DeleteError>

    suspend fun getEvents(): List<Event2>
}
