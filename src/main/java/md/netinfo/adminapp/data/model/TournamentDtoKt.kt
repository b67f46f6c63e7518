/*
 * Converts tournament DTOs from text-based fields into Tournament2 objects and maps the event type
 * between EventType and strings. Nullable text becomes an empty string, and flag strings become
 * booleans.
 */
package md.netinfo.adminapp.data.model

import domain.core.tournament.EventType
import tournament.Tournament2

/**
 * A flag is true only when its string is exactly "1", so "0", "true", "yes" and null all give
 * false. The DTO's status fills dateStatus, and its type is parsed by toTournamentType.
 */
fun TournamentDto.toTournament(): Tournament2 =
    Tournament2(
        id = id.orEmpty(),
        name = name.orEmpty(),
        shortName = shortName.orEmpty(),
        phone = phone.orEmpty(),
        email = email.orEmpty(),
        city = city.orEmpty(),
        region = region.orEmpty(),
        address = address.orEmpty(),
        startDate = startDate.orEmpty(),
        endDate = endDate.orEmpty(),
        dateStatus = status.orEmpty(),
        venue = venue.orEmpty(),
        organizer = organizer.orEmpty(),
        website = website.orEmpty(),
        description = description.orEmpty(),
        logo = logo.orEmpty(),
        rules = rules.orEmpty(),
        category = category.orEmpty(),
        level = level.orEmpty(),
        ageGroup = ageGroup.orEmpty(),
        format = format.orEmpty(),
        contact = contact.orEmpty(),
        simPub = isPublished == "1",
        simAct = isActive == "1",
        simAn = isCancelled == "1",
        simFree = isFree == "1",
        eventType = type.toTournamentType(),
        simReq = hasRegistration == "1",
        simRat = isRanking == "1",
        simTea = isTeam == "1",
        simOnL = isOnline == "1",
        simWeig = hasWeighIn == "1",
        simDraw = hasDraw == "1",
        simMed = hasMedical == "1",
        simPay = isPaid == "1",
        simLo = isLocked == "1",
        simFi = isFinished == "1",
        simArch = isArchived == "1",
        simVis = isVisible == "1"
    )

/**
 * Handles a null list and null entries: a null list gives an empty list, and null elements are
 * dropped rather than mapped.
 */
fun List<TournamentDto?>?.toTournaments(): List<Tournament2> =
    this?.mapNotNull { it?.toTournament() } ?: emptyList()

/**
 * Returns a numeric code for the three concrete types and null for any other value.
 */
fun EventType.toTypeCode(): String? =
    when (this) {
        EventType.LOCAL -> "1"          // 1 = Local
        EventType.INTERNATIONAL -> "2"  // 2 = International
        EventType.SCHOOL -> "3"         // 3 = Scoală
        else -> null                    // NONE = nimic
    }

/**
 * The input is lowercased before matching, so "School" and "LOCAL" are recognised; null, numeric
 * codes and unknown names give EventType.NONE.
 */
fun String?.toTournamentType(): EventType =
    when (this?.lowercase()) {
        "school" -> EventType.SCHOOL
        "local" -> EventType.LOCAL
        "international" -> EventType.INTERNATIONAL
        else -> EventType.NONE
    }
