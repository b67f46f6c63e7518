/*
 * Implements EventRepository on top of the Retrofit EventApi. Each method reads the current user
 * token, builds a call and runs it with execute(). Create, update and delete turn the HTTP status
 * into a Result carrying an EventError or DeleteError. getEvents instead maps the response body
 * into Event2 models through toEventModels. Create and update send the same flat argument list,
 * formatting dates with a per-call copy of the injected SimpleDateFormat and booleans with
 * toFlagString. execute() is synchronous, so each suspend function blocks its current thread until
 * the response arrives.
 */
package app.api.di

import result.Result
import domain.core.event.DeleteError
import domain.core.event.Event2
import domain.core.event.EventError
import domain.core.event.EventRepository
import md.netinfo.adminapp.data.model.toTypeCode
import md.netinfo.adminapp.data.utils.ByteEncoder
import md.netinfo.adminapp.data.utils.http.ContentTypes
import errors.ApiException
import helpers.toFlagString
import java.text.SimpleDateFormat

/**
 * Copies of the same SimpleDateFormat format outgoing dates and parse incoming ones, so both directions
 * use one pattern.
 */
class EventRepositoryImpl(
    private val eventApi: EventApi,
    private val userToken: () -> String?,
    private val simpleDateFormat: SimpleDateFormat
) : EventRepository {

    /** A SimpleDateFormat is not thread-safe, so each request works on its own copy. */
    private fun copyOfDateFormat() =
        synchronized(simpleDateFormat) { simpleDateFormat.clone() as SimpleDateFormat }

    /**
     * Only status 200 counts as success. Any other 2xx code, such as 201, falls to the else branch
     * and yields a generic Result.Error.
     */
    override suspend fun createEvent(eventModel: Event2): Result<Nothing, EventError> {
        // This local shadows the field, so every format call below uses the private copy and never
        // the shared instance.
        val simpleDateFormat = copyOfDateFormat()
        // Arguments follow the parameter order of EventApi.createEvent.
        val response = eventApi.createEvent(
            userToken(),
            eventModel.id,
            eventModel.name,
            eventModel.eventType?.toTypeCode(),
            eventModel.location,
            simpleDateFormat.format(eventModel.startDate),
            eventModel.startTime,
            simpleDateFormat.format(eventModel.endDate),
            eventModel.endTime,
            eventModel.subtitle,
            null,
            eventModel.organizer,
            ByteEncoder.encode(eventModel.imageBytes, ContentTypes.IMAGE),
            eventModel.isFree.toFlagString(),
            eventModel.isPublic.toFlagString(),
            eventModel.isPromoted.toFlagString(),
            eventModel.isVerified.toFlagString(),
            eventModel.minParticipants?.toString(),
            eventModel.maxParticipants?.toString(),
            eventModel.isActive.toFlagString(),
            eventModel.teamSize,
            eventModel.isLive.toFlagString(),
            eventModel.ageLimit,
            eventModel.contactEmail,
            eventModel.contactPhone,
            eventModel.venue,
            simpleDateFormat.format(eventModel.registrationEndDate),
            null,
            eventModel.address,
            eventModel.city,
            eventModel.genderLimit,
            eventModel.createdBy,
            eventModel.updatedBy,
            eventModel.isSponsored.toFlagString(),
            simpleDateFormat.format(eventModel.publishDate),
            eventModel.category,
            eventModel.currency,
            eventModel.status,
            simpleDateFormat.format(eventModel.registrationStartDate),
            eventModel.isHidden.toFlagString(),
            eventModel.isRanked.toFlagString(),
            eventModel.isCertified.toFlagString(),
            eventModel.isOnlineOnly.toFlagString(),
            eventModel.isRecurring.toFlagString(),
            eventModel.isLocked.toFlagString(),
            eventModel.isPinned.toFlagString(),
            eventModel.isDraft.toFlagString(),
            eventModel.isPaid.toFlagString(),
            eventModel.isPrivate.toFlagString(),
            eventModel.isWaitlist.toFlagString(),
            eventModel.hasSeats.toFlagString(),
            eventModel.isCancelled.toFlagString(),
            eventModel.description
        )

        // Only the status code is inspected and the body is ignored. An exception thrown by
        // execute(), such as a network failure, is not caught here and propagates to the caller.
        return when (response.execute().code()) {
            200 -> Result.Success()
            404 -> Result.Error(EventError.EVENT_NOT_FOUND)
            400 -> Result.Error(EventError.REQUEST_FAILED)
            // 401 maps to INSUFFICIENT_RIGHTS. Codes such as 403 or 500 reach the else branch and
            // give an error without a specific EventError.
            401 -> Result.Error(EventError.INSUFFICIENT_RIGHTS)
            else -> Result.Error()
        }
    }

    /**
     * The same arguments as createEvent; the id names the event to update.
     */
    override suspend fun updateEvent(eventModel: Event2): Result<Nothing, EventError> {
        // Update takes its own formatter copy as well, so a concurrent create and update never
        // format through one instance.
        val simpleDateFormat = copyOfDateFormat()
        // Arguments follow the parameter order of EventApi.updateEvent.
        val response = eventApi.updateEvent(
            userToken(),
            eventModel.id,
            eventModel.name,
            eventModel.eventType?.toTypeCode(),
            eventModel.location,
            simpleDateFormat.format(eventModel.startDate),
            eventModel.startTime,
            simpleDateFormat.format(eventModel.endDate),
            eventModel.endTime,
            eventModel.subtitle,
            null,
            eventModel.organizer,
            ByteEncoder.encode(eventModel.imageBytes, ContentTypes.IMAGE),
            eventModel.isFree.toFlagString(),
            eventModel.isPublic.toFlagString(),
            eventModel.isPromoted.toFlagString(),
            eventModel.isVerified.toFlagString(),
            eventModel.minParticipants?.toString(),
            eventModel.maxParticipants?.toString(),
            eventModel.isActive.toFlagString(),
            eventModel.teamSize,
            eventModel.isLive.toFlagString(),
            eventModel.ageLimit,
            eventModel.contactEmail,
            eventModel.contactPhone,
            eventModel.venue,
            simpleDateFormat.format(eventModel.registrationEndDate),
            null,
            eventModel.address,
            eventModel.city,
            eventModel.genderLimit,
            eventModel.createdBy,
            eventModel.updatedBy,
            eventModel.isSponsored.toFlagString(),
            simpleDateFormat.format(eventModel.publishDate),
            eventModel.category,
            eventModel.currency,
            eventModel.status,
            simpleDateFormat.format(eventModel.registrationStartDate),
            eventModel.isHidden.toFlagString(),
            eventModel.isRanked.toFlagString(),
            eventModel.isCertified.toFlagString(),
            eventModel.isOnlineOnly.toFlagString(),
            eventModel.isRecurring.toFlagString(),
            eventModel.isLocked.toFlagString(),
            eventModel.isPinned.toFlagString(),
            eventModel.isDraft.toFlagString(),
            eventModel.isPaid.toFlagString(),
            eventModel.isPrivate.toFlagString(),
            eventModel.isWaitlist.toFlagString(),
            eventModel.hasSeats.toFlagString(),
            eventModel.isCancelled.toFlagString(),
            eventModel.description
        )

        // The status mapping is the same as in createEvent: for example, 404 gives EVENT_NOT_FOUND
        // and 500 gives the generic error.
        return when (response.execute().code()) {
            200 -> Result.Success()
            404 -> Result.Error(EventError.EVENT_NOT_FOUND)
            400 -> Result.Error(EventError.REQUEST_FAILED)
            401 -> Result.Error(EventError.INSUFFICIENT_RIGHTS)
            else -> Result.Error()
        }
    }

    /**
     * Delete formats no dates, so no formatter copy is taken; only the token and the id reach the
     * API.
     */
    override suspend fun deleteEvent(id: String): Result<Nothing, DeleteError> {
        val response = eventApi.deleteEvent(
            token = userToken(),
            id = id
        )
        // The result uses DeleteError, so 400 becomes DELETION_FAILED here rather than
        // REQUEST_FAILED as in create and update.
        return when (response.execute().code()) {
            200 -> Result.Success()
            404 -> Result.Error(DeleteError.EVENT_NOT_FOUND)
            400 -> Result.Error(DeleteError.DELETION_FAILED)
            401 -> Result.Error(DeleteError.INSUFFICIENT_RIGHTS)
            else -> Result.Error()
        }
    }

    /**
     * A null body throws ApiException instead of returning an empty list. Retrofit gives a null
     * body for non-2xx responses, so an empty list means the server sent no events, while a failed
     * request surfaces as an exception.
     */
    override suspend fun getEvents(): List<Event2> {
        // The copy is taken before the request and is then used to parse the dates of every
        // returned item.
        val simpleDateFormat = copyOfDateFormat()
        val response = eventApi.getEvents(
            token = userToken()
        )
        // Null entries in the returned list are dropped during mapping, so the model list can be
        // shorter than the body.
        return response.execute().body()
            ?.toEventModels(simpleDateFormat)
            ?: throw ApiException()
    }
}
