/*
 * Hands all four values, including the confirmation, to the profile repository unchanged and
 * checks none of them here. Any check that the new and confirmed passwords match is left to the
 * repository.
 */
package usecase

import profile.ChangePasswordResult
import profile.ProfileRepository

/** The password use case the password view model is given, over the profile repository. */
class PasswordRepository(private val repository: ProfileRepository) {
    suspend fun changePassword(
        userId: String,
        currentPassword: String,
        newPassword: String,
        confirmPassword: String
    ): ChangePasswordResult = repository.changePassword(userId, currentPassword, newPassword, confirmPassword)
}
