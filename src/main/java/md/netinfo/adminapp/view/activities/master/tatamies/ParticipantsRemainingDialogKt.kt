/*
 * Shows a modal dialog listing the remaining participants whenever the view model's observed
 * participant text is non-null. The text comes from the view model's getParticipantsRemaining
 * LiveData, and the OK button calls clearParticipantsRemaining.
 */
package md.netinfo.adminapp.view.activities.master.tatamies

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import md.netinfo.adminapp.R

@Composable
fun ParticipantsRemainingDialog(
    viewModel: TaltelorViewModel? = null
) {
    // Without a view model the dialog shows placeholder names
    val participantsRemaining: String? by viewModel?.getParticipantsRemaining?.observeAsState()
        ?: rememberUpdatedState("\nFirst Last\nFirst Last\n")
    // A null value composes nothing, so the dialog is on screen only while the observed text is
    // non-null.
    participantsRemaining?.let {
        // The empty dismiss handler means back presses and outside taps do nothing, so the dialog
        // stays until the observed text becomes null.
        Dialog(onDismissRequest = {}){
            Column(modifier = Modifier
                .background(Color.White, shape=RoundedCornerShape(10.dp))
                .padding(horizontal = 10.dp, vertical = 10.dp)) {
                Text(
                    text = stringResource(R.string.txt_rival_close),
                    modifier = Modifier.padding(top = 10.dp),
                    fontWeight = FontWeight.Bold,
                    style = TextStyle(fontSize = 18.sp)
                )
                // The names and the tutulor_rivals text are joined into one string, which fills
                // the single argument of the dialog_participants_remaining format string.
                Text(
                    text = stringResource(
                        R.string.dialog_participants_remaining,
                        it + stringResource(R.string.tutulor_rivals)
                    ),
                    modifier = Modifier.padding(top = 10.dp),
                    style = TextStyle(fontSize = 14.sp)
                )
                Row(modifier = Modifier
                    .padding(top = 10.dp)
                    .align(Alignment.End)) {
                    // With no view model this click does nothing, so the placeholder dialog cannot
                    // be closed.
                    TextButton(
                        onClick = { viewModel?.clearParticipantsRemaining() }
                    ) {
                        Text(stringResource(android.R.string.ok))
                    }
                }
            }
        }
    }
}
