/*
 * Shows a single-line password field with a button that toggles masking, and an optional error
 * message below it. Typed text and the visibility flag are held in saveable local state, so both
 * survive recomposition and configuration changes. Each edit writes the local state first and then
 * passes the new value to onValueChanged.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import theme.Dimens

/**
 * initPassword only seeds the field on first composition; the remembered state has no keys, so a
 * later different initPassword does not replace what is shown.
 */
@Composable
fun KPasswordOutlinedTextField(
    modifier: Modifier = Modifier,
    initPassword: String = "",
    labelString: String,
    onValueChanged: (String) -> Unit,
    resourceErrorMessage: Int? = null
) {

    val text = rememberSaveable {
        mutableStateOf(initPassword)
    }

    // Starts false, so the password is masked until the user taps the toggle.
    val passwordVisible = rememberSaveable { mutableStateOf(false) }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The field reads from local state, so the caller sees every edit but cannot push a new
        // value into it.
        OutlinedTextField(
            value = text.value,
            onValueChange = { newValue ->
                text.value = newValue
                onValueChanged(newValue)
            },
            label = { Text(text = labelString, fontSize = Dimens.labelTextSize) },
            trailingIcon = {
                if (passwordVisible.value) {
                    // While the text is visible, the button shows VisibilityOff and tapping it
                    // masks the text again.
                    IconButton(onClick = { passwordVisible.value = false }) {
                        Icon(
                            imageVector = Icons.Filled.VisibilityOff,
                            contentDescription = null
                        )
                    }
                } else {
                    // While masked, the Visibility icon is shown and tapping it reveals the plain
                    // text.
                    IconButton(onClick = { passwordVisible.value = true }) {
                        Icon(imageVector = Icons.Filled.Visibility, contentDescription = null)
                    }
                }
            },
            singleLine = true,
            visualTransformation = if (passwordVisible.value) VisualTransformation.None else PasswordVisualTransformation(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password)
        )
        // A null id shows no error line; otherwise the id is resolved with stringResource and
        // drawn in the theme's error color.
        if (resourceErrorMessage != null) {
            Text(
                text = stringResource(resourceErrorMessage),
                color = MaterialTheme.colorScheme.error,
                style = MaterialTheme.typography.bodySmall,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Dimens.horizontalPadding)
            )
        }
    }
}
