/*
 * Holds a snackbar host and message, and shows that message when invoked from a coroutine.
 */
package md.netinfo.adminapp.compose.guest.tatamis

import androidx.compose.material3.SnackbarHostState

internal class ShowSnackbarCoroutine(
    private val hostState: SnackbarHostState,
    private val message: String,
) {
    suspend operator fun invoke() {
        // Suspends until the snackbar is dismissed or its action is performed.
        hostState.showSnackbar(message)
    }
}
