/*
 * The reasons createEvent and updateEvent return instead of success.
 */
package domain.core.event

/** Why an event could not be created or updated. */
enum class EventError {
    REQUEST_FAILED,
    INSUFFICIENT_RIGHTS,
    EVENT_NOT_FOUND
}
