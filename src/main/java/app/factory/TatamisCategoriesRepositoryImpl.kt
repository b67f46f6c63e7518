/*
 * Implements the membership repository over MobileApi. Each method builds a request from its
 * arguments, runs the call with execute(), and maps the response body to a domain type through the
 * imported mapper extensions. The token supplier is read on every call rather than once. A null
 * body from any call ends in RuntimeException("data is null").
 */
package app.factory

import app.domain.tatamis.MembershipRepository
import app.domain.tatamis.SendCategoriesResponse
import app.domain.tatamis.TatamiName
import app.inject.toStatusResponse
import dto.mapper.toCategoriesInfoList
import dto.mapper.toTaltelorList
import md.netinfo.adminapp.domain.core.tatamiscategories.AddTatamiesRequest
import md.netinfo.adminapp.domain.core.tatamiscategories.SendCategoriesRequest
import model.CategoriesInfo
import model.Tatami
import taltelor.CategoriesToTournamentDto
import taltelor.toDetails
import taltelor.toDto
import taltelor.toName
import tournaments.CategoryEntity
import javax.inject.Inject
import network.api.MobileApi

/**
 * userToken is invoked inside each method, so a token that changes between calls is picked up by
 * the next request. It may return null, which is passed straight to the API.
 */
class TatamisCategoriesRepositoryImpl @Inject constructor(
    private val apiInterface: MobileApi,
    private val userToken: () -> String?,
) : MembershipRepository {

    /**
     * The request is converted with toDto, and the response body is mapped with toName.
     */
    override suspend fun createTournamentTaltelor(
        tournamentId: String,
        tournamentTaltelorRequest: AddTatamiesRequest
    ): TatamiName {
        return apiInterface.addTaltelorToTournament(
            userToken.invoke(),
            tournamentTaltelorRequest.toDto()
        )
            .execute().body()
            ?.toName() ?: throw RuntimeException("data is null")
    }

    /**
     * Only tournamentId and categoryIds from the request are copied into the DTO sent to the API.
     */
    override suspend fun createTournamentCategories(tournamentCategoriesRequest: SendCategoriesRequest): SendCategoriesResponse {
        return apiInterface.addCategoriesToTournament(
            userToken.invoke(),
            CategoriesToTournamentDto(
                tournamentCategoriesRequest.tournamentId,
                tournamentCategoriesRequest.categoryIds
            )
        )
            .execute().body()
            ?.toDetails() ?: throw RuntimeException("data is null")
    }

    override suspend fun getTournamentCategories(tournamentId: String): List<CategoriesInfo> {
        return apiInterface.getCategoriesPreTournament(
            userToken.invoke(),
            tournamentId
        )
            .execute().body()?.toCategoriesInfoList() ?: throw RuntimeException("data is null")
    }

    /**
     * Unlike the other calls here, no user token is passed for this request.
     */
    override suspend fun getTournamentTatamis(tournamentId: String): List<Tatami> {
        return apiInterface.getAllTatamis(
            tournamentId
        )
            .execute().body()?.toTaltelorList() ?: throw RuntimeException("data is null")
    }

    /**
     * Sends the theme id and translation link to setTaltelorConfig and returns the mapped status
     * response.
     */
    override suspend fun getTaltelorTranslationLink(
        tournamentId: String,
        taltelorId: String,
        taltelorThemeId: String,
        translationLink: String
    ): CategoryEntity {
        // The token comes first, then the tournament, taltelor, theme id and link, in the order
        // setTaltelorConfig takes them.
        return apiInterface
            .setTaltelorConfig(
                userToken.invoke(),
                tournamentId,
                taltelorId,
                taltelorThemeId,
                translationLink
            )
            .execute().body()?.toStatusResponse() ?: throw RuntimeException("data is null")
    }

}
