package com.netflix.hawkins.consumer.component.text

import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.netflix.hawkins.internal.hawkinsAdoption

/**
 * Hawkins text for an [AnnotatedString] (spans, links): the same as the String [HawkinsText], the spans of [text]
 * drawn over [color] and [style].
 *
 * @param text The text to show, with its spans.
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
    text: AnnotatedString,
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
        onTextLayout = onTextLayout ?: {},
        style = style,
    )
}
