/*
 * Hands a tournament's tatami and category calls straight to MembershipRepository, one method per
 * request and with no logic of its own. The request types of this package are passed through
 * unchanged, and each result is returned as the repository gives it.
 */
package md.netinfo.adminapp.domain.core.tatamiscategories

import app.domain.tatamis.MembershipRepository
import app.domain.tatamis.SendCategoriesResponse
import app.domain.tatamis.TatamiName
import model.CategoriesInfo
import model.Tatami
import tournaments.CategoryEntity

/** What the master's tatamis screen asks of the tournament's tatamis and categories. */
class TaltelorCategoriesRepository(private val repository: MembershipRepository) {
    suspend fun sendCategories(request: SendCategoriesRequest): SendCategoriesResponse =
        repository.createTournamentCategories(request)

    /**
     * The tournament id goes as a separate argument next to the request body.
     */
    suspend fun addTatamies(tournamentId: String, request: AddTatamiesRequest): TatamiName =
        repository.createTournamentTaltelor(tournamentId, request)

    suspend fun loadCategories(tournamentId: String): List<CategoriesInfo> = repository.getTournamentCategories(tournamentId)

    suspend fun loadTatamies(tournamentId: String): List<Tatami> = repository.getTournamentTatamis(tournamentId)

    /** Saves a tatami's colour (theme) and live-stream link. */
    suspend fun saveTaltelorData(
        tournamentId: String,
        taltelorId: String,
        themeId: String,
        translationLink: String
    ): CategoryEntity = repository.getTaltelorTranslationLink(tournamentId, taltelorId, themeId, translationLink)
}
