/*
 * Forwards the tournament id to the repository and returns its TatamiCategory unchanged, adding no
 * logic of its own.
 */
package taltelor

/** The tatamis use case the guest tatamis view model is given, over the tatamis repository. */
class TatamisUseCase(private val repository: TaltelorInput) {
    suspend fun getTatamisCategories(tournamentId: String) = repository.getTatamisCategories(tournamentId)
}
