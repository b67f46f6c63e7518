/*
 * Called as a function with the id. It returns the repository's status unchanged.
 */
package domain

import athletes.AthleteStatus

/** Restores an archived athlete by id. */
class RestoreAthleteUseCase(private val repository: AthleteRepository) {
    suspend operator fun invoke(id: Int): AthleteStatus = repository.restoreAthlete(id)
}
