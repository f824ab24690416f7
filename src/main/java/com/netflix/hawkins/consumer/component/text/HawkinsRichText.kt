/*
 * Shows TextContent as styled text and converts a small Markdown subset into an AnnotatedString.
 * The parser scans left to right and, at each step, takes the earliest match among the link, bold
 * and italic patterns. It appends the plain text before that match, then wraps the match's inner
 * text, itself parsed recursively, in a link annotation, bold span or italic span. Scanning
 * resumes after the match.
 */
package com.netflix.hawkins.consumer.component.text

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.withStyle
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.compose.resolveColor
import com.netflix.hawkins.consumer.tokens.compose.resolveTextStyle

/**
 * Styled text: [text] rendered to an [AnnotatedString] and shown with [HawkinsText] in the
 * [color] and [typography] tokens. Links open their URL through the platform's URI handler.
 */
@Composable
public fun HawkinsRichText(
    text: TextContent,
    color: MetricTokens.ColorTokens,
    typography: MetricTokens.TypographyTokens,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null,
) {
    val annotated = remember(text) {
        when (text) {
            is TextContent.MarkdownText -> markdownToAnnotatedString(text.markdown)
            is TextContent.Plain -> AnnotatedString(text.text)
        }
    }
    HawkinsText(
        text = annotated,
        color = resolveColor(color),
        style = resolveTextStyle(typography),
        modifier = modifier,
        textAlign = textAlign,
    )
}

/**
 * Matches [label](url). The label needs at least one character other than ']'. The URL stops at
 * ')' or whitespace, so "[a](b c)" is not a link.
 */
private val linkPattern = Regex("""\[([^\]]+)]\(([^)\s]+)\)""")
/**
 * The lazy inner group makes "**a** and **b**" two bold spans instead of one span covering "a**
 * and **b".
 */
private val boldPattern = Regex("""\*\*(.+?)\*\*""")
/**
 * Group 1 is the delimiter, * or _, and \1 requires the same character to close. The lookbehinds
 * keep snake_case words and the inner asterisks of bold from starting italics.
 */
private val italicPattern = Regex("""(?<![*\w])([*_])(?![*_\s])(.+?)(?<![\s*_])\1(?![*\w])""")

/**
 * The Markdown subset of [TextContent.MarkdownText]: links first, then bold, then italic; a span
 * inside a link label keeps the label's link.
 */
internal fun markdownToAnnotatedString(markdown: String): AnnotatedString = buildAnnotatedString {
    // Index of the first character not yet appended.
    var index = 0
    while (index < markdown.length) {
        // All three patterns are searched again from index on every pass.
        val link = linkPattern.find(markdown, index)
        val bold = boldPattern.find(markdown, index)
        val italic = italicPattern.find(markdown, index)
        // The earliest start wins. On a tie, minByOrNull keeps the first match in list order:
        // link, then bold, then italic. So "[**a**](u)" becomes a link whose label is bold.
        val next = listOfNotNull(link, bold, italic).minByOrNull { it.range.first }
        // With no markup left, the rest is appended literally. Empty input skips the loop and
        // gives an empty string.
        if (next == null) {
            append(markdown.substring(index))
            break
        }
        // Literal text between the previous match and this one.
        append(markdown.substring(index, next.range.first))
        when (next) {
            // The URL from group 2 is used as written, and the label is underlined.
            link -> withLink(
                LinkAnnotation.Url(
                    next.groupValues[2],
                    TextLinkStyles(SpanStyle(textDecoration = TextDecoration.Underline)),
                ),
            ) { append(markdownToAnnotatedString(next.groupValues[1])) }
            // Recursion nests styles. For example, "**a _b_**" gives bold "a " and bold italic
            // "b".
            bold -> withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                append(markdownToAnnotatedString(next.groupValues[1]))
            }
            else -> withStyle(SpanStyle(fontStyle = FontStyle.Italic)) {
                // Group 2 is the inner text, because group 1 holds the delimiter.
                append(markdownToAnnotatedString(next.groupValues[2]))
            }
        }
        // Every match spans at least three characters, so index always advances and the loop ends.
        index = next.range.last + 1
    }
}
