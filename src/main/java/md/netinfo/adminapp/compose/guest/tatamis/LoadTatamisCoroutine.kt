package md.netinfo.adminapp.compose.guest.tatamis

import tournament.Tournament2

/** Selects the tournament in the view model, then triggers loading. */
internal class LoadTatamisCoroutine(
    private val viewModel: GuestTatamisViewModel,
    private val tournament: Tournament2,
) {
    suspend operator fun invoke() {
        // Selection must finish before load() runs, so loading works on this tournament.
        viewModel.select(tournament)
        viewModel.load()
    }
}
