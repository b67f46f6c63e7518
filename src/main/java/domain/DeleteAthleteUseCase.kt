/*
 * Called as a function with the id. It returns the repository's status unchanged.
 */
package domain

import athletes.AthleteStatus

/** Archives (deletes) an athlete by id. */
class DeleteAthleteUseCase(private val repository: AthleteRepository) {
    suspend operator fun invoke(id: Int): AthleteStatus = repository.deleteAthlete(id)
}
