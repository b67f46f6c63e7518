/*
 * Any when expression over these must cover NONE as well as the three named kinds.
 */
package domain.core.tournament

/** The kind of a tournament; NONE when the server gives no known type. */
enum class EventType {
    NONE,
    LOCAL,
    INTERNATIONAL,
    SCHOOL
}
