package model

import domain.core.event.Event2
import domain.core.event.toEventModel
import java.text.DateFormat
import tournament.Tournament2

/** The tournament route of an event card: the event as a tournament, with its id and name. */
fun eventDetailsRoute(event: Event2, dateFormat: DateFormat): Tournament2 =
    event.toEventModel(dateFormat).copy(
        id = event.id.orEmpty(),
        name = event.name.orEmpty(),
        startDate = dateFormat.format(event.startDate),
        city = event.city.orEmpty(),
        address = event.address.orEmpty(),
        venue = event.venue.orEmpty(),
        organizer = event.organizer.orEmpty(),
        imagePath = event.imageUrl.orEmpty(),
        contact = event.contactEmail.orEmpty(),
        displayStartDateTime = dateFormat.format(event.startDate),
        displayEndDateTime = dateFormat.format(event.endDate),
        entryStartDateTime = dateFormat.format(event.registrationStartDate),
        entryEndDateTime = dateFormat.format(event.registrationEndDate)
    )
