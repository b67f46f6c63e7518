/*
 * Maps an Event2 onto a Tournament2 for display, formatting the start, end and registration
 * deadline with the caller's DateFormat. Nullable text fields fall back to an empty string, the
 * published and featured flags to false and the event type to EventType.NONE. Numeric fields such
 * as capacity, minimum age and price become strings via toString, and several Tournament2 slots
 * are filled positionally with empty strings.
 */
package domain.core.event

import domain.core.tournament.EventType
import tournament.Tournament2

// Extension functions for Event -> Tournament conversion
fun Event2.toEventModel(dateFormat: java.text.DateFormat): Tournament2 = Tournament2(
    title = this.name ?: "",
    description = this.description ?: "",
    date = dateFormat.format(this.startDateTime),
    location = this.location,
    endDate = dateFormat.format(this.endDateTime),
    registrationDeadline = dateFormat.format(this.registrationDeadlineTime),
    category = this.category ?: "",
    imageUrl = this.imageUrl ?: "",
    color = this.color ?: "",
    "",
    organizer = this.organizer
        ?: "",
    participantCount = this.capacity.toString(),
    "",
    notes = this.notes ?: "",
    "",
    ageRequirement = this.minAge.toString(),
    skillLevel = this.maxParticipants.toString(),
    price = this.price.toString(),
    "",
    contactPerson = this.phone ?: "",
    contactEmail = this.email,
    websiteUrl = this.website ?: "",
    isPublished = this.isPublished
        ?: false,
    isFeatured = this.isFeatured ?: false,
    isOpen = this.isOpen,
    isPrivate = this.isPrivate,
    eventType = this.eventType ?: EventType.NONE,
    hasWaitingList = this.hasWaitlist,
    allowRegistration = this.allowsRegistration,
    isCancelled = this.isCancelled,
    isDraft = this.isDraft,
    requireApproval = this.requiresApproval,
    isOnline = this.isOnline,
    isPaid = this.isPaid,
    hasTickets = this.hasTickets,
    isArchived = this.isArchived,
    isHidden = this.isHidden,
    isPinned = this.isPinned,
    isRecurring = this.isRecurring,
    id = this.id ?: "",
    name = this.name ?: "",
    isOwner = this.isOwner
)

/**
 * Applies the single-event mapping to each element in order, sharing one DateFormat; an empty list
 * gives an empty list.
 */
fun List<Event2>.toEventModels(dateFormat: java.text.DateFormat): List<Tournament2> =
    this.map { it.toEventModel(dateFormat) }
