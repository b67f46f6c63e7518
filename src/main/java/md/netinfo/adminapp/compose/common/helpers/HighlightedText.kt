/*
 * Builds an annotated copy of text in which each case-insensitive match of search is drawn bold in
 * the highlight colour, and the rest is left unstyled.
 */
package md.netinfo.adminapp.compose.common.helpers

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import theme.AppColors

@Composable
fun generateHighlightedText(text: String, search: String?): AnnotatedString = buildAnnotatedString {
    val highlightedStyle = SpanStyle(
        color = AppColors.highlight,
        fontWeight = FontWeight.Bold
    )

    var lastIndex = 0

    // A null or blank search skips the loop, so the text comes back unstyled. A non-blank search
    // has length of at least one, so each pass moves lastIndex forward and the loop ends.
    while (
        (!search.isNullOrBlank()) &&
        (text.indexOf(search, lastIndex, true) != -1))
    {
        val startIndex = text.indexOf(search, lastIndex, true)
        val endIndex = startIndex + search.length

        // Non-highlighted part before the match
        append(text.substring(lastIndex, startIndex))

        // Apply highlighted style for matched parts
        withStyle(style = highlightedStyle) {
            // The slice is cut from text, so the highlighted part keeps the text's own letter
            // case, not the case of search.
            append(text.substring(startIndex, endIndex))
        }

        // Resuming after the match keeps matches from overlapping. For "Abcabc" with "bc", matches
        // at 1 and 4 give "A", bold "bc", "a", bold "bc".
        lastIndex = endIndex
    }

    // Append remaining part after the last match
    append(text.substring(lastIndex))
    toAnnotatedString()
}
