/*
 * Value holder for a save's outcome: points is always present, while status and the three flags
 * are nullable and must be checked.
 */
package md.netinfo.adminapp.data.repository.participant

/** The outcome of saving a participant found at the registration desk. */
data class ParticipantResult(
    val points: Int,
    val status: Status?,
    val isEdit: Boolean?,
    val isVisible: Boolean?,
    val isAdded: Boolean?
) {
    /** What the server said about the save. */
    enum class Status {
        PARTICIPANT_UPDATED,
        PARTICIPANT_CREATED,
        DATA_INSUFFICIENT,
        INSUFFICIENT_RIGHTS,
        DATABASE_ERROR,
        TOURNAMENT_CLOSED,
        TOURNAMENT_LOCKED
    }
}
