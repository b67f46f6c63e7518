/*
 * Shows a modal dialog for changing a password, driven entirely by LiveData in
 * ChangePasswordDialogViewModel. The composable observes showDialog and draws nothing unless it is
 * true. While the dialog is open, it also observes the Update-enabled flag, a refreshing flag and
 * a toast message. It shows three password fields whose edits go back to the view model, and the
 * Cancel and Update buttons call dismissDialog and changePassword. The view model answers by
 * changing the observed LiveData, which recomposes this dialog.
 */
package md.netinfo.adminapp.view.activities.profile.password

import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import md.netinfo.adminapp.R
import theme.Spacing
import unnamed.KPasswordOutlinedTextField

@Composable
fun ChangePasswordDialogScreen(
    passwordViewModel: ChangePasswordDialogViewModel = viewModel()
) {
    // observeAsState yields a nullable Boolean that is null until the LiveData has a value, so the
    // dialog stays hidden both when the value is false and before any value exists.
    val showDialog by passwordViewModel.showDialog.observeAsState()
    val context = LocalContext.current

    if (showDialog == true) {
        // These observers sit inside the if, so they subscribe only while the dialog is visible
        // and drop their subscriptions when it closes.
        val updateEnabled by passwordViewModel.updateEnabled.observeAsState()
        val isRefreshing by passwordViewModel.isRefreshing.observeAsState()
        val toastMessage by passwordViewModel.toastMessage.observeAsState()

        // toastMessage holds a string resource id
        LaunchedEffect(toastMessage) {
            // The effect restarts only when toastMessage differs from its previous value, so
            // posting the same id twice in a row shows one toast; a null message shows nothing.
            toastMessage?.let {
                Toast.makeText(
                    context,
                    it,
                    Toast.LENGTH_LONG
                ).show()
            }
        }

        // The empty onDismissRequest means back presses and outside taps leave the dialog open; it
        // closes only through the view model, for example via Cancel.
        AlertDialog(
            onDismissRequest = { },
            confirmButton = {
                Row(
                    modifier = Modifier
                        .padding(end = Spacing.large, bottom = Spacing.medium)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The spinner is drawn beside the buttons rather than replacing them.
                    if (isRefreshing == true) {
                        CircularProgressIndicator()
                    }

                    TextButton(onClick = { passwordViewModel.dismissDialog() }) {
                        Text(text = stringResource(id = R.string.cancel))
                    }
                    // updateEnabled is null until the view model posts a value, and the elvis
                    // fallback keeps Update disabled in that case.
                    TextButton(onClick = { passwordViewModel.changePassword() }, enabled = updateEnabled ?: false) {
                        Text(text = stringResource(id = R.string.update))
                    }
                }
            },
            title = {
                Text(text = stringResource(id = R.string.change_password))
            },
            text = {
                Box {
                    Text(text = "")
                }
                Column {
                    // Each field starts from the view model's value and keeps its own text; every
                    // edit goes to the matching setter.
                    KPasswordOutlinedTextField(
                        modifier = Modifier
                            .fillMaxWidth(),
                        labelString = stringResource(id = R.string.old_password),
                        initPassword = passwordViewModel.oldPassword.observeAsState().value ?: "",
                        onValueChanged = { passwordViewModel.setOldPassword(it) }
                    )
                    // The new and repeat fields follow the same pattern as the old-password field,
                    // differing only in label, top padding and target setter.
                    KPasswordOutlinedTextField(
                        modifier = Modifier
                            .padding(top = Spacing.small)
                            .fillMaxWidth(),
                        labelString = stringResource(id = R.string.new_password),
                        initPassword = passwordViewModel.newPassword.observeAsState().value ?: "",
                        onValueChanged = { passwordViewModel.setNewPassword(it) }
                    )
                    KPasswordOutlinedTextField(
                        modifier = Modifier
                            .padding(top = Spacing.small)
                            .fillMaxWidth(),
                        labelString = stringResource(id = R.string.repeat_password),
                        initPassword = passwordViewModel.repeatPassword.observeAsState().value ?: "",
                        onValueChanged = { passwordViewModel.setRepeatPassword(it) }
                    )
                }
            }
        )
    }
}
