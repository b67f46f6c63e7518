/*
 * Wraps OutlinedTextField in a Column so that an error text can sit under the field. The caller
 * owns the text: value is shown as given and edits only reach onValueChange. The field therefore
 * changes only when the caller passes the new value back. Null value, label and keyboardOptions
 * fall back to empty text and KeyboardOptions.Default.
 */
package md.netinfo.adminapp.compose.common

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import md.netinfo.adminapp.R
import theme.AppColors

/**
 * Outlined form field showing [value] (null shows empty); a required field gets a mark after its
 * label, and a non-null [errorMessage] marks the field and is shown below it.
 */
@Composable
fun FormTextField(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    keyboardOptions: KeyboardOptions? = null,
    value: String?,
    onValueChange: (String) -> Unit = {},
    label: String?,
    required: Boolean = false,
    @StringRes errorMessage: Int? = null,
    readOnly: Boolean = false,
    colors: TextFieldColors = OutlinedTextFieldDefaults.colors(),
) {
    Column(modifier = modifier) {
        OutlinedTextField(
            value = value ?: "",
            onValueChange = onValueChange,
            modifier = Modifier.fillMaxWidth(),
            enabled = enabled,
            readOnly = readOnly,
            label = {
                Row {
                    // The label slot holds a Row so that the required mark sits directly after the
                    // label text.
                    Text(text = label ?: "")
                    if (required) {
                        // An empty format argument is passed, so a placeholder in
                        // required_field_mark shows as nothing.
                        Text(
                            text = stringResource(R.string.required_field_mark, ""),
                            color = AppColors.requiredMark
                        )
                    }
                }
            },
            isError = errorMessage != null,
            keyboardOptions = keyboardOptions ?: KeyboardOptions.Default,
            colors = colors,
        )
        // errorMessage is a string resource id. isError above uses the same null check, so the
        // error outline and the message always appear together.
        errorMessage?.let {
            Text(
                text = stringResource(id = it),
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.colorScheme.error,
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}
