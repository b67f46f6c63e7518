/*
 * Forwards the profile to the repository and returns its SaveResult, changing neither.
 */
package usecase

import profile.Profile2
import profile.ProfileRepository
import profile.SaveResult

/** Saves the user's profile. */
class UpdateUserUseCase(private val repository: ProfileRepository) {
    suspend fun execute(profile: Profile2): SaveResult = repository.updateProfile(profile)
}
