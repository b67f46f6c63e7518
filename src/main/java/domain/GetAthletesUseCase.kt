/*
 * Called as a function. It returns the repository's list as given.
 */
package domain

import model.Athlete

/** Lists the coach's athletes. */
class GetAthletesUseCase(private val repository: AthleteRepository) {
    suspend operator fun invoke(): List<Athlete> = repository.getAthletes()
}
