/*
 * Adds a not-found case to plain success and failure.
 */
package athletes

/** Outcome of saving an existing athlete. */
enum class UpdateAthleteResult {
    SUCCESS,
    FAIL,
    ERROR_NOT_FOUND
}
