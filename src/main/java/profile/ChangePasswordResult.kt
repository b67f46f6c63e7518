/*
 * These are plain constants with no fields or messages attached.
 */
package profile

/** Outcome of changing the password. */
enum class ChangePasswordResult {
    SUCCESS,
    OLD_PASSWORD_IS_INCORRECT,
    NEW_PASSWORDS_IS_NOT_SIMILAR,
    NO_USER_ID,
    UNKNOWN
}
