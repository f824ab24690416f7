package com.netflix.hawkins.consumer.component.text

import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.compose.resolveColor
import com.netflix.hawkins.consumer.tokens.compose.resolveTextStyle

/**
 * Hawkins text in the typography token [type] (the form menu screens call), in the colour token
 * [color] or, when it is null, the content colour provided above the call. [singleLine] keeps the
 * text on one line: no soft wrapping and at most one line.
 */
@Composable
public fun HawkinsText(
    text: String,
    type: MetricTokens.TypographyTokens,
    modifier: Modifier = Modifier,
    color: MetricTokens.ColorTokens? = null,
    textAlign: TextAlign? = null,
    singleLine: Boolean = false,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
) {
    HawkinsText(
        text = text,
        color = color?.let { resolveColor(it) } ?: LocalContentColor.current,
        style = resolveTextStyle(type),
        modifier = modifier,
        textAlign = textAlign,
        overflow = overflow,
        softWrap = !singleLine,
        maxLines = if (singleLine) 1 else maxLines,
    )
}

/**
 * Hawkins text in the [color] and [style] tokens with the style's font size replaced by
 * [fontSize].
 */
@Composable
public fun HawkinsText(
    text: String,
    color: MetricTokens.ColorTokens,
    style: MetricTokens.TypographyTokens,
    fontSize: TextUnit,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
) {
    HawkinsText(
        text = text,
        color = resolveColor(color),
        style = resolveTextStyle(style).copy(fontSize = fontSize),
        modifier = modifier,
        textAlign = textAlign,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
    )
}
