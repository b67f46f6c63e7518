/*
 * Shows a modal alert dialog with a title, caller-supplied content and two text buttons side by
 * side at the row's end. The dialog holds no visibility state of its own, so callers must stop
 * composing it from within the button callbacks to close it.
 */
package md.netinfo.adminapp.compose.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import theme.AppTheme

/**
 * Each label and the title are shown as given, and the callbacks run unchanged on click.
 */
@Composable
fun KDialogTwoButtons(title:String, content:@Composable ()->Unit, firstButtonLabel: String, secondButtonLabel: String, firstDoing: () -> Unit, secondDoing: () -> Unit) {
    AlertDialog(
        // Dismiss requests are ignored; the dialog closes only through its buttons
        onDismissRequest = { },
        confirmButton = {
            Row(
                modifier = Modifier
                    .padding(end = AppTheme.dialogButtonsEndPadding, bottom = AppTheme.dialogButtonsBottomPadding)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Both buttons share the confirm slot's Row, so the first button sits left of the
                // second.
                TextButton(
                    onClick = firstDoing
                ) { Text(text = firstButtonLabel, color = AppTheme.buttonTextColor) }
                TextButton(
                    onClick = secondDoing
                ) { Text(text = secondButtonLabel, color = AppTheme.buttonTextColor) }
            }
        },
        title = { Text(text = title, color = AppTheme.titleColor) },
        text = {
            Box(contentAlignment = Alignment.Center) {
                // This empty Text is composed inside the centered Box, while content() is placed
                // after the Box rather than within it.
                Text(text = "")
            }
            content()
        }
    )
}
