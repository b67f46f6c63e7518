/*
 * Coach here is domain.Coach through the import, not coaches.Coach.
 */
package coaches

import domain.Coach

/** The coaches (clubs) of a tournament for guests. */
interface GuestCoachesRepository {
    suspend fun getCoaches(tournamentId: Int): List<Coach>
}
