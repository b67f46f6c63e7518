/*
 * Declares the suspending athlete operations. Picture bytes are optional on create and update, and
 * delete and restore take the numeric athlete id.
 */
package domain

import athletes.AthleteStatus
import athletes.CreateAthleteResult
import athletes.UpdateAthleteResult
import model.Athlete

/** The coach's athletes on the server. */
interface AthleteRepository {
    suspend fun getAthletes(): List<Athlete>

    suspend fun createAthlete(athlete: Athlete, pictureBytesArray: ByteArray?): CreateAthleteResult

    suspend fun deleteAthlete(id: Int): AthleteStatus

    suspend fun updateAthlete(athlete: Athlete, pictureBytesArray: ByteArray?): UpdateAthleteResult

    suspend fun restoreAthlete(id: Int): AthleteStatus
}
