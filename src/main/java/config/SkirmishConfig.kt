/*
 * Forwards a tournament id to SkirmishesRepository and returns the flat Skirmish list it gives,
 * unchanged.
 */
package config

import app.domain.skirmish.Skirmish
import skirmish.SkirmishesRepository

/** The skirmishes of a tournament for the guest schedule. */
class SkirmishConfig(private val skirmishesRepository: SkirmishesRepository) {
    suspend fun getSkirmishes(tournamentId: String): List<Skirmish> = skirmishesRepository.getSkirmishes(tournamentId)
}
