/*
 * Contract for loading one TatamiCategory for a tournament id, suspending until it arrives.
 */
package taltelor

import domain.TatamiCategory

/** The tatamis of a tournament with their categories, for guests. */
interface TaltelorInput {
    suspend fun getTatamisCategories(tournamentId: String): TatamiCategory
}
