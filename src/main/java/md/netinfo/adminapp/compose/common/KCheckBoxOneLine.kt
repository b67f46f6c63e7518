/*
 * Renders a one-line labelled checkbox: a name with optional description beside a checkbox,
 * ordered through KComposableSequence by nameDescriptionFirst. Checked state is not kept here and
 * comes from the caller.
 */
package md.netinfo.adminapp.compose.common

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import md.netinfo.adminapp.compose.common.helpers.KComposableSequence
import theme.AppTypography

/**
 * The box shows initValue on every recomposition, so it flips only if the caller passes the new
 * value back after onChangeValue.
 */
@Composable
fun KCheckBoxOneLine(
    modifier: Modifier = Modifier,
    initValue: Boolean = false,
    nameDescriptionFirst: Boolean = false,

    name: String,
    description: String? = null,

    onChangeValue: (Boolean) -> Unit
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The weights 6 and 1 split the row width six to one between text and checkbox.
        KComposableSequence(
            firstIsFirst = nameDescriptionFirst,

            function1 = {
                Column(modifier = Modifier.weight(6f)) {
                    Text(
                        text = name,
                        fontSize = AppTypography.nameFontSize
                    )
                    // A null description leaves only the name line.
                    description?.let {
                        Text(
                            text = description,
                            fontSize = AppTypography.descriptionFontSize
                        )
                    }
                }
            },
            function2 = {
                Checkbox(
                    checked = initValue,
                    onCheckedChange = { onChangeValue(it) },
                    modifier = Modifier.weight(1f)
                )
            }
        )
    }
}
