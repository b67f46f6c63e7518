package md.netinfo.adminapp.view.activities.profile

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import md.netinfo.adminapp.view.activities.profile.password.ChangePasswordDialogScreen

internal class ProfileScreenContent(
    private val activity: ProfileActivity
) {
    /**
     * The Compose part of the profile screen is the change-password dialog, fed by the activity's
     * password view model.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    fun ProfileScreen() {
        ChangePasswordDialogScreen(this.activity.passwordViewModel)
    }
}
