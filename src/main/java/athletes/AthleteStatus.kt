/*
 * Lists what a delete or restore can end in: success, plain failure, or a specific error.
 */
package athletes

/** Outcome of deleting or restoring an athlete. */
enum class AthleteStatus {
    SUCCESS,
    FAIL,
    ERROR_NETWORK,
    ERROR_UNKNOWN,
    ERROR_INSUFFICIENT_DATA,
    ERROR_INSUFFICIENT_RIGHTS,
    ERROR_NOT_FOUND,
    ERROR_PARTICIPANT_ASSIGNED_TO_EVENT
}
