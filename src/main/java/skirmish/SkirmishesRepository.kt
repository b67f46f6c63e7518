/*
 * Contract for loading a tournament's skirmishes by its id, suspending until the list is ready.
 */
package skirmish

import app.domain.skirmish.Skirmish

/** The skirmishes (fight schedule) of a tournament. */
interface SkirmishesRepository {
    suspend fun getSkirmishes(tournamentId: String): List<Skirmish>
}
