/*
 * Turns a TextContent into an AnnotatedString and draws it with the AnnotatedString overload of
 * HawkinsText, in the resolved colour and typography tokens. Markdown content goes through
 * markdownToAnnotatedString, the same parser HawkinsRichText uses. Plain content is wrapped
 * without parsing.
 */
package com.netflix.hawkins.consumer.component.text

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.compose.resolveColor
import com.netflix.hawkins.consumer.tokens.compose.resolveTextStyle

/**
 * [TextContent] (plain or Markdown) shown with [HawkinsText] in the [color] and [style] tokens,
 * like [HawkinsRichText], with a line limit.
 */
@Composable
public fun HawkinsContentText(
    text: TextContent,
    color: MetricTokens.ColorTokens,
    style: MetricTokens.TypographyTokens,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
) {
    // Keyed on text, so the Markdown is parsed again only when the key changes. A recomposition
    // with an equal key reuses the stored AnnotatedString.
    val annotated = remember(text) {
        // Plain text is not parsed, so any asterisks or brackets in it show literally.
        when (text) {
            is TextContent.MarkdownText -> markdownToAnnotatedString(text.markdown)
            is TextContent.Plain -> AnnotatedString(text.text)
        }
    }
    // Only textAlign, overflow and maxLines are forwarded. Soft wrapping and the minimum line
    // count take the callee's defaults.
    HawkinsText(
        text = annotated,
        color = resolveColor(color),
        style = resolveTextStyle(style),
        modifier = modifier,
        textAlign = textAlign,
        overflow = overflow,
        maxLines = maxLines,
    )
}
