/*
 * Forwards the user id to the profile repository and returns its Profile2 as is.
 */
package usecase

import profile.Profile2
import profile.ProfileRepository

/** Loads a user's profile. */
class GetUserUseCase(private val repository: ProfileRepository) {
    suspend fun execute(userId: String): Profile2 = repository.getProfile(userId)
}
