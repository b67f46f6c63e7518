/*
 * Turns one skirmish DTO into a domain OneSkirmish, defaulting missing text to empty and capacity
 * to 0 when it is absent or not numeric.
 */
package app.data.guest

import app.domain.skirmish.OneSkirmish

fun ResponseOneSkirmishDto.toOneSkirmish(): OneSkirmish {
    // A null participant list and null entries in it both yield no participants; each remaining
    // entry is converted with toParticipant.
    return OneSkirmish(
        id = this.id ?: "",
        name = this.name ?: "",
        time = this.time ?: "",
        capacity = this.capacity?.toIntOrNull() ?: 0,
        place = this.place ?: "",
        participants = this.participants.orEmpty().filterNotNull().map { it.toParticipant() }
    )
}

/** One skirmish of a ResponseSkirmishesDto, read by toOneSkirmish; time and capacity are numeric text. */
data class ResponseOneSkirmishDto(
    val id: String? = null,
    val name: String? = null,
    val time: String? = null,
    val capacity: String? = null,
    val place: String? = null,
    val participants: List<ResponseSkirmishParticipantDto?>? = null
)
