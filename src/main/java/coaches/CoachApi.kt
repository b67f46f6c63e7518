/*
 * Forwards to GuestCoachesRepository. The explicit import makes Coach here domain.Coach, not this
 * package's own Coach.
 */
package coaches

import domain.Coach

/** Lists a tournament's coaches with their participants. */
class CoachApi(private val guestCoachesRepository: GuestCoachesRepository) {
    suspend fun getCoaches(tournamentId: Int): List<Coach> = guestCoachesRepository.getCoaches(tournamentId)
}
