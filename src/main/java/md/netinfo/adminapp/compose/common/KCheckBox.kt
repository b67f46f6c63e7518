package md.netinfo.adminapp.compose.common

import androidx.compose.foundation.layout.Arrangement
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
 * Компонент отрисовки элемента CheckBox
 * @param modifier Объект элемента, для которого начинается изменение свойств (@see [Modifier])
 * @param initValue Текущее значения CherBox
 * @param nameDescriptionFirst Флаг определеюший последовательность расположения элементов:
 * true - Названиеб Описание и потом CheckBox
 * false - сначала идёт Checkbox, потом Название и Описание
 * @param description Описание компонента
 */
@Composable
fun KCheckBox(
    modifier: Modifier = Modifier,
    initValue: Boolean = false,
    nameDescriptionFirst: Boolean = false,
    name: String,
    description: String? = null,
    onChangeValue: (Boolean) -> Unit
) {
    // Centering keeps the checkbox level with a two-line name and description.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        KComposableSequence(firstIsFirst = nameDescriptionFirst, {
            Column(modifier = Modifier) {
                Text(name, fontSize = AppTypography.nameFontSize, softWrap = true)
                // Only null skips the description line; an empty string still adds an empty Text.
                if (description != null) {
                    Text(description, fontSize = AppTypography.descriptionFontSize, softWrap = true)
                }
            }
        }) {
            // The checkbox keeps no state of its own; it shows initValue, so the caller must feed
            // the new value back through initValue after onChangeValue or the box will not toggle.
            Checkbox(
                checked = initValue,
                onCheckedChange = { onChangeValue(it) }
            )
        }
    }


}
