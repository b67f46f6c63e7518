/*
 * Converts a skirmish participant DTO into a SkirmishTask, parsing numeric text and defaulting
 * missing or unparsable numbers to 0 and missing text to empty.
 */
package app.data.guest

import app.domain.skirmish.SkirmishTask

fun ResponseSkirmishParticipantDto.toParticipant(): SkirmishTask {
    // winner goes through String.toBoolean, so only "true", in any letter case, gives true.
    // category is taken from round and is raised to at least 1: "3" stays 3, while "0", "-2", null
    // or "x" all become 1.
    return SkirmishTask(
        id = id?.toIntOrNull() ?: 0,
        guestId = this.guestId?.toIntOrNull() ?: 0,
        firstName = this.firstName ?: "",
        lastName = this.lastName ?: "",
        middleName = this.middleName ?: "",
        points = this.points?.toIntOrNull() ?: 0,
        place = this.place?.toIntOrNull() ?: 0,
        status = this.status ?: "",
        rating = this.rating?.toFloatOrNull() ?: 0f,
        isWinner = (this.winner?.toBoolean() ?: false),
        category = this.round?.toIntOrNull()?.takeIf { it >= 1 } ?: 1,
        note = this.note ?: ""
    )
}

/** One participant of a ResponseOneSkirmishDto, read by toParticipant; numbers are text, winner is "true"/"false". */
data class ResponseSkirmishParticipantDto(
    val id: String? = null,
    val guestId: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val middleName: String? = null,
    val points: String? = null,
    val place: String? = null,
    val status: String? = null,
    val rating: String? = null,
    val round: String? = null,
    val note: String? = null,
    val winner: String? = null
)
