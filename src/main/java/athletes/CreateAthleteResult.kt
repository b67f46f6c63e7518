/*
 * Only two outcomes: the create worked or it did not.
 */
package athletes

/** Outcome of creating an athlete. */
enum class CreateAthleteResult {
    SUCCESS,
    FAIL
}
