/*
 * Implements AthleteRepository against AthletesApi and passes the current token from userToken
 * with every request. Listing throws ApiException when no athlete list comes back. Create, update,
 * delete and restore return result enums chosen by the HTTP status code. Create and update flatten
 * an Athlete into separate form fields: the optional picture is encoded with ByteEncoder,
 * birthDate is formatted, and numeric fields are sent as strings. Delete and restore send the id
 * as a small JSON string.
 */
package athlete

import athletes.AthleteStatus
import athletes.CreateAthleteResult
import athletes.UpdateAthleteResult
import domain.AthleteRepository
import errors.ApiException
import model.Athlete
import md.netinfo.adminapp.data.utils.ByteEncoder
import md.netinfo.adminapp.data.utils.formatDate
import md.netinfo.adminapp.data.utils.http.HttpEncoding

class AthleteRepositoryImpl(
    private val athletesApi: AthletesApi,
    private val userToken: () -> String?
) : AthleteRepository {

    override suspend fun getAthletes(): List<Athlete> {
        // A null body, or a null from extractAthletes, skips the early return and falls through to
        // ApiException. An empty list is returned as it is.
        athletesApi.getAthletes(authorization = userToken()).execute().body()?.extractAthletes()?.let { return it }
        throw ApiException()
    }

    override suspend fun createAthlete(athlete: Athlete, pictureBytesArray: ByteArray?): CreateAthleteResult {
        // The API result is chained with ?., so a null call or a null code leads to FAIL through
        // the elvis below, just as an unmapped code does.
        val response = athletesApi.createAthlete(
            authorization = userToken(),
            athletePictureFile = ByteEncoder.encode(pictureBytesArray, HttpEncoding.PICTURE),
            athleteLastName = athlete.lastName,
            firstName = athlete.firstName,
            patronymic = athlete.patronymic,
            athletePhone = athlete.phone,
            athleteEmail = athlete.email,
            birthDate = athlete.birthDate.formatDate(),
            athleteCountry = athlete.country,
            athleteCity = athlete.city,
            athleteHeight = athlete.height.toString(),
            athleteNationality = athlete.nationality,
            passportSeries = athlete.passportNumber,
            athleteClub = athlete.clubName,
            athleteBelt = athlete.beltRank,
            athleteWeight = athlete.weight.toString(),
            athleteMisc = athlete.notes,
            coachId = athlete.coachId,
            athleteWeightCategory = athlete.categoryId.toString(),
            athleteMedicalMisc = athlete.medicalNotes
        )?.execute()?.code()?.let {
            // Only 200 counts as success here. Every other code becomes null and ends as FAIL. For
            // example, a 404 gives FAIL here, while updateAthlete reports ERROR_NOT_FOUND for the
            // same code.
            when (it) {
                200 -> CreateAthleteResult.SUCCESS
                else -> null
            }
        }
        return response ?: CreateAthleteResult.FAIL
    }

    override suspend fun deleteAthlete(id: Int): AthleteStatus =
        when (athletesApi.deleteAthlete(authorization = userToken(), athleteId = "{\"id\":$id}").execute().code()) {
            // Each known status code selects its own AthleteStatus. Any code other than 200, 400,
            // 401, 404 or 405 collapses to FAIL.
            200 -> AthleteStatus.SUCCESS
            400 -> AthleteStatus.ERROR_INSUFFICIENT_DATA
            401 -> AthleteStatus.ERROR_INSUFFICIENT_RIGHTS
            404 -> AthleteStatus.ERROR_NOT_FOUND
            405 -> AthleteStatus.ERROR_PARTICIPANT_ASSIGNED_TO_EVENT
            else -> AthleteStatus.FAIL
        }

    /**
     * Sends the same athlete fields as createAthlete under different parameter names, plus
     * athleteId taken from athlete.id.
     */
    override suspend fun updateAthlete(athlete: Athlete, pictureBytesArray: ByteArray?): UpdateAthleteResult {
        val response = athletesApi.updateAthlete(
            authorization = userToken(),
            athleteId = athlete.id.toString(),
            athleteLastName = athlete.lastName,
            athleteName = athlete.firstName,
            athletePatronymic = athlete.patronymic,
            athletePhone = athlete.phone,
            athleteEmail = athlete.email,
            athleteBirthDate = athlete.birthDate.formatDate(),
            athleteCountry = athlete.country,
            athleteCity = athlete.city,
            athleteHeight = athlete.height.toString(),
            athleteNationality = athlete.nationality,
            athletePicture = ByteEncoder.encode(pictureBytesArray, HttpEncoding.PICTURE),
            athletePassport = athlete.passportNumber,
            athleteClub = athlete.clubName,
            athleteBelt = athlete.beltRank,
            athleteWeight = athlete.weight.toString(),
            athleteMisc = athlete.notes,
            coachId = athlete.coachId,
            athleteWeightCategory = athlete.categoryId.toString(),
            athleteMedicalMisc = athlete.medicalNotes
        )?.execute()?.code()?.let {
            // Besides 200, a 404 is reported separately as ERROR_NOT_FOUND. Any other code becomes
            // null and then FAIL.
            when (it) {
                200 -> UpdateAthleteResult.SUCCESS
                404 -> UpdateAthleteResult.ERROR_NOT_FOUND
                else -> null
            }
        }
        return response ?: UpdateAthleteResult.FAIL
    }

    /**
     * Uses the same request shape and status mapping as deleteAthlete, so a 405 also reports
     * ERROR_PARTICIPANT_ASSIGNED_TO_EVENT.
     */
    override suspend fun restoreAthlete(id: Int): AthleteStatus =
        when (athletesApi.restoreAthlete(authorization = userToken(), athleteId = "{\"id\":$id}").execute().code()) {
            200 -> AthleteStatus.SUCCESS
            400 -> AthleteStatus.ERROR_INSUFFICIENT_DATA
            401 -> AthleteStatus.ERROR_INSUFFICIENT_RIGHTS
            404 -> AthleteStatus.ERROR_NOT_FOUND
            405 -> AthleteStatus.ERROR_PARTICIPANT_ASSIGNED_TO_EVENT
            else -> AthleteStatus.FAIL
        }
}
