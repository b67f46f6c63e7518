/*
 * Turns tournament records from the API into Event2 domain models. Date fields are parsed with the
 * given DateFormat through parseDateOrNow, flag strings through parseFlag, and number strings
 * through toIntOrNull, so a number that cannot be read becomes null. A missing start or end time
 * becomes "00:00" and missing notes become an empty string. One DateFormat serves every date of
 * every item, so the caller must not share it across threads; EventRepositoryImpl passes a copy
 * for each call.
 */
package app.api.di

import domain.core.event.Event2
import helpers.parseDateOrNow
import helpers.parseFlag
import md.netinfo.adminapp.data.model.toTournamentType
import java.text.DateFormat

/**
 * mapNotNull drops null entries, so the result can be shorter than the input: a list of a, null
 * and b gives two models.
 */
fun List<TournamentItem?>.toEventModels(dateFormat: DateFormat): List<Event2> =
    mapNotNull { dto -> dto?.toEventModel(dateFormat) }

/**
 * hasAgeLimit tests only that the ageLimit string is non-empty, so a value such as "abc" gives
 * hasAgeLimit true while ageLimit is null. isPublic is the negation of the parsed isDraft flag.
 */
fun TournamentItem.toEventModel(dateFormat: DateFormat) = Event2(
        id = id,
        name = name,
        startDate = startDate.parseDateOrNow(dateFormat),
        startTime = startTime ?: "00:00",
        endDate = endDate.parseDateOrNow(dateFormat),
        registrationStartDate = registrationStartDate.parseDateOrNow(dateFormat),
        registrationEndDate = registrationEndDate.parseDateOrNow(dateFormat),
        endTime = endTime ?: "00:00",
        publishDate = resultsDate.parseDateOrNow(dateFormat),
        location = location,
        venue = contact,
        genderLimit = category,
        maxParticipants = maxParticipants?.toIntOrNull(),
        contactEmail = registrationType,
        subtitle = subtitle,
        contactPhone = sponsor,
        prize = prize,
        rules = rules,
        category = format,
        address = website,
        organizer = organizer,
        city = email,
        status = status,
        description = notes ?: "",
        isCancelled = isArchived.parseFlag(),
        isActive = isRegistrationOpen.parseFlag(),
        eventType = type.toTournamentType(),
        isRegistrationAllowed = isPaid.parseFlag(),
        isPromoted = isPrivate.parseFlag(),
        isRecurring = isLive.parseFlag(),
        isVerified = isCancelled.parseFlag(),
        isWaitlist = isClosed.parseFlag(),
        isHidden = isRecurring.parseFlag(),
        isCertified = isVerified.parseFlag(),
        isPrivate = isSponsored.parseFlag(),
        isPinned = isPinned.parseFlag(),
        isDraft = isLocked.parseFlag(),
        isRanked = isPromoted.parseFlag(),
        hasSeats = isActive.parseFlag(),
        isLocked = isHidden.parseFlag(),
        isFree = isWaitlist.parseFlag(),
        isSponsored = isReserved.parseFlag(),
        isPaid = isPublic.parseFlag(),
        isLive = isAllowedGuests.parseFlag(),
        isPublic = isDraft.parseFlag().not(),
        isFeaturedOrPublished = isFeatured.parseFlag(),
        isOnlineOnly = isOnline.parseFlag(),
        hasAgeLimit = !ageLimit.isNullOrEmpty(),
        ageLimit = ageLimit?.toIntOrNull(),
        teamSize = teamSize?.toIntOrNull(),
        minParticipants = capacity?.toIntOrNull(),
        currency = currency,
        createdBy = createdBy,
        updatedBy = updatedBy,
        maxTeams = maxTeams,
        minTeams = minTeams,
        teamCount = teamCount,
        maxTeamSize = maxTeamSize,
        isCompetitive = isRanked.parseFlag(),
        isOfficial = isCertified.parseFlag(),
        imageUrl = image,
        participantsCount = participantsCount?.toIntOrNull(),
        photosCount = photosCount?.toIntOrNull(),
        videosCount = videosCount?.toIntOrNull(),
        isOwner = isOwner.parseFlag()
)
