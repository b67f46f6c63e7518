/*
 * Passes the athlete and the photo bytes (null for none) unchanged to
 * AthleteRepository.createAthlete and returns its result.
 */
package domain

import athletes.CreateAthleteResult
import model.Athlete

/** Creates an athlete with an optional photo. */
class CreateAthleteUseCase(private val repository: AthleteRepository) {
    suspend fun execute(athlete: Athlete, pictureBytesArray: ByteArray?): CreateAthleteResult =
        repository.createAthlete(athlete, pictureBytesArray)
}
