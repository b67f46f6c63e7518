package md.netinfo.adminapp.compose.guest.skirmishes

import androidx.annotation.StringRes

/** A snackbar message of the skirmishes tab, with an optional action. */
data class SnackMessage(@StringRes val stringId: Int, val action: SnackAction? = null)

/** The action button of a [SnackMessage]: its label and what a tap does. */
data class SnackAction(@StringRes val labelRes: Int, val onClick: () -> Unit)
