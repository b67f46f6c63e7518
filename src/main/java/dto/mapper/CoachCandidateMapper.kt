/*
 * Maps coach candidate DTOs to Coach objects, defaulting missing text to empty strings.
 */
package dto.mapper

import coaches.Coach

/**
 * Null entries are skipped.
 */
fun List<CoachCandidateDto?>.toCoachCandidates(): List<Coach> {
    return mapNotNull { it?.toCoachCandidate() }
}

fun CoachCandidateDto.toCoachCandidate(): Coach {
    // rank is passed through as is; activeFlag becomes true only when it equals "1", so null gives
    // false.
    return Coach(
        id ?: "",
        firstName ?: "",
        lastName ?: "",
        rank,
        phone ?: "",
        email ?: "",
        address ?: "",
        birthDate ?: "",
        postalCode ?: "",
        "1" == activeFlag,
        mobile ?: "",
        fax ?: "",
        note ?: "",
        remarks ?: "",
        status ?: "",
        updatedAt ?: "",
        createdBy ?: "",
        participantsCount = participantsCount ?: ""
    )
}
