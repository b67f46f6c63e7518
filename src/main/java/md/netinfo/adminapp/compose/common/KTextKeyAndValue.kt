package md.netinfo.adminapp.compose.common

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import theme.AppTheme

/**
 * Composable-функция для отображения текста в формате "ключ : значение".
 *
 * @param key ключ, который будет отображен жирным шрифтом.
 * @param divider разделитель между ключом и значением (по умолчанию ": ").
 * @param value значение, которое будет отображено после разделителя.
 */
@Composable
fun KTextKeyAndValue(
    key: String,
    divider: String = ": ",
    value: String
) {
    // Only the key is bold; the divider and value keep the default style. For key "Name" and value
    // "Box" the text reads "Name: Box".
    Text(
        text = buildAnnotatedString {
            // Ключ выделяется жирным шрифтом
            withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                // An empty key makes the text start with the divider.
                append(key)
            }
            // Разделитель добавляется без изменения стиля
            append(divider)
            // Значение добавляется после разделителя
            append(value)
        },
        fontSize = AppTheme.fontSizeNormal // Размер шрифта текста
    )
}
