/*
 * Outcome codes a profile save reports: success, three named failures, or UNKNOWN.
 */
package profile

/** Outcome of saving the profile. */
enum class SaveResult {
    SUCCESS,
    ERROR_USER_NOT_FOUND,
    ERROR_USER_ID_MISSING,
    ERROR_INSUFFICIENT_RIGHTS,
    UNKNOWN
}
