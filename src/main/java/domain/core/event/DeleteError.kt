/*
 * The reasons deleteEvent returns instead of success.
 */
package domain.core.event

/** Why an event could not be deleted. */
enum class DeleteError {
    EVENT_NOT_FOUND,
    DELETION_FAILED,
    INSUFFICIENT_RIGHTS
}
