/*
 * Passes the athlete and the bytes of any new photo (null for none) unchanged to
 * AthleteRepository.updateAthlete.
 */
package domain

import athletes.UpdateAthleteResult
import model.Athlete

/** Saves an existing athlete with an optional new photo. */
class UpdateAthleteUseCase(private val repository: AthleteRepository) {
    suspend fun execute(athlete: Athlete, pictureBytesArray: ByteArray?): UpdateAthleteResult =
        repository.updateAthlete(athlete, pictureBytesArray)
}
