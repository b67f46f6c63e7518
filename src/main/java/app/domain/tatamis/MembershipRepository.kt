/*
 * Declares the suspending calls behind tatami and category setup. They add tatamis, send the
 * chosen categories, read back a tournament's categories and tatamis, and ask for a tatami's
 * translation link.
 */
package app.domain.tatamis

import md.netinfo.adminapp.domain.core.tatamiscategories.AddTatamiesRequest
import md.netinfo.adminapp.domain.core.tatamiscategories.SendCategoriesRequest
import model.CategoriesInfo
import model.Tatami
import tournaments.CategoryEntity

/** The tatamis and categories of a tournament, as the master sets them up. */
interface MembershipRepository {
    suspend fun createTournamentTaltelor(tournamentId: String, tournamentTaltelorRequest: AddTatamiesRequest): TatamiName

    suspend fun createTournamentCategories(tournamentCategoriesRequest: SendCategoriesRequest): SendCategoriesResponse

    suspend fun getTournamentCategories(tournamentId: String): List<CategoriesInfo>

    suspend fun getTournamentTatamis(tournamentId: String): List<Tatami>

    /**
     * Returns a CategoryEntity built from the tournament, tatami and theme ids and the link passed
     * in.
     */
    suspend fun getTaltelorTranslationLink(
        tournamentId: String,
        taltelorId: String,
        taltelorThemeId: String,
        translationLink: String
    ): CategoryEntity
}
