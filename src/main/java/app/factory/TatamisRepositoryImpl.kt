/*
 * Reads one tournament's tatami categories through TaltelorApi and converts the reply with
 * toGroup.
 */
package app.factory

import domain.TatamiCategory
import errors.ApiException
import network.api.TaltelorApi
import taltelor.TaltelorInput
import taltelor.toGroup

/** Reads through execute(), so it blocks the calling thread; no body throws ApiException. */
class TatamisRepositoryImpl(private val apiTatamis: TaltelorApi) : TaltelorInput {
    /**
     * body() is null on a non-2xx status, and execute() throws IOException on a network failure.
     */
    override suspend fun getTatamisCategories(tournamentId: String): TatamiCategory =
        apiTatamis.getTatamisCategories(tournamentId).execute().body()?.toGroup() ?: throw ApiException()
}
