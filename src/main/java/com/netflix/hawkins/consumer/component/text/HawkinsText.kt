package com.netflix.hawkins.consumer.component.text

import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.compose.resolveColor
import com.netflix.hawkins.consumer.tokens.compose.resolveTextStyle
import com.netflix.hawkins.internal.hawkinsAdoption

/**
 * Hawkins text: a line or paragraph of [text] drawn in a resolved [color] and [style].
 *
 * The components pass the colours and text styles of their theme; screens usually pass tokens
 * through the overload below.
 *
 * @param text The text to show.
 * @param color The text colour.
 * @param style The text style, usually one resolved from a typography token.
 * @param modifier [Modifier] applied after the Hawkins defaults.
 * @param textAlign Alignment within the lines; null keeps the style's alignment.
 * @param overflow How visual overflow is handled.
 * @param softWrap Whether the text breaks at soft line breaks.
 * @param maxLines Most lines shown; longer text is cut according to [overflow].
 * @param minLines Fewest lines the text takes up.
 * @param onTextLayout Called with the layout result whenever the text is laid out.
 * @param autoSize Sizes the font to the space the text is given; null keeps the style's font size.
 */
@Composable
public fun HawkinsText(
    text: String,
    color: Color,
    style: TextStyle,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    autoSize: TextAutoSize? = null,
) {
    Text(
        text = text,
        modifier = modifier.hawkinsAdoption(),
        color = color,
        autoSize = autoSize,
        textAlign = textAlign,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        minLines = minLines,
        onTextLayout = onTextLayout,
        style = style,
    )
}

/**
 * Hawkins text in the colour and typography of the given tokens, resolved for the theme and colour
 * scheme provided above the call.
 *
 * @param color Colour token of the text.
 * @param style Typography token of the text.
 */
@Composable
public fun HawkinsText(
    text: String,
    color: MetricTokens.ColorTokens,
    style: MetricTokens.TypographyTokens,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
) {
    HawkinsText(
        text = text,
        color = resolveColor(color),
        style = resolveTextStyle(style),
        modifier = modifier,
        textAlign = textAlign,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        minLines = minLines,
        onTextLayout = onTextLayout,
    )
}

/**
 * Hawkins text in the typography of the given token and in [color], by default the content colour
 * provided above the call (such as the label colour inside a button).
 *
 * @param style Typography token of the text.
 */
@Composable
public fun HawkinsText(
    text: String,
    style: MetricTokens.TypographyTokens,
    modifier: Modifier = Modifier,
    color: Color = LocalContentColor.current,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
) {
    HawkinsText(
        text = text,
        color = color,
        style = resolveTextStyle(style),
        modifier = modifier,
        textAlign = textAlign,
        overflow = overflow,
        maxLines = maxLines,
    )
}
