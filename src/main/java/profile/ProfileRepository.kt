/*
 * Contract for the server calls on a user: load a profile by user id, save one with a SaveResult
 * outcome, and change the password.
 */
package profile

/** The logged-in user's profile and password on the server. */
interface ProfileRepository {
    suspend fun updateProfile(profile: Profile2): SaveResult

    suspend fun changePassword(
        userId: String,
        currentPassword: String,
        newPassword: String,
        confirmPassword: String
    ): ChangePasswordResult

    suspend fun getProfile(userId: String): Profile2
}
