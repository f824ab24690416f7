package com.netflix.hawkins.consumer.component.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.netflix.hawkins.consumer.tokens.MetricTokens

/**
 * Hawkins text in the colour and typography of the given tokens, under the name and parameter
 * names screens use: a [HawkinsText].
 *
 * @param text The text to show.
 * @param color Colour token of the text.
 * @param typography Typography token of the text.
 * @param modifier [Modifier] of the text.
 * @param textAlign Alignment within the lines; null keeps the style's alignment.
 * @param overflow How visual overflow is handled.
 * @param maxLines Most lines shown; longer text is cut according to [overflow].
 */
@Composable
public fun Text(
    text: String,
    color: MetricTokens.ColorTokens,
    typography: MetricTokens.TypographyTokens,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
) {
    HawkinsText(
        text = text,
        color = color,
        style = typography,
        modifier = modifier,
        textAlign = textAlign,
        overflow = overflow,
        maxLines = maxLines,
    )
}
