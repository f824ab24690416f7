/*
 * Draws text in the style of a typography token with an optional font-size override, by way of the
 * HawkinsText overload that takes a resolved Color and TextStyle. The token-only HawkinsText reads
 * the content colour provided above the call and hands it to HawkinsColoredText.
 * HawkinsColoredText resolves the token, swaps in the font size only when one is given, and passes
 * the other layout options through unchanged.
 */
package com.netflix.hawkins.consumer.component.text

import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.compose.resolveTextStyle

/**
 * [HawkinsText] in the content colour, in the style of the [typography] token; a specified
 * [fontSize] replaces the token's.
 */
@Composable
public fun HawkinsText(
    text: String,
    modifier: Modifier = Modifier,
    typography: MetricTokens.TypographyTokens,
    fontSize: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
) {
    // The colour is read from LocalContentColor at this point in the composition, so the text
    // takes the colour of the nearest enclosing provider.
    HawkinsColoredText(
        text = text,
        color = LocalContentColor.current,
        modifier = modifier,
        typography = typography,
        fontSize = fontSize,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        minLines = minLines,
    )
}

/**
 * [HawkinsText] in a resolved [color], in the style of the [typography] token; a specified
 * [fontSize] replaces the token's.
 */
@Composable
public fun HawkinsColoredText(
    text: String,
    color: Color,
    modifier: Modifier = Modifier,
    typography: MetricTokens.TypographyTokens,
    fontSize: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
) {
    // The token is resolved on every composition of this call, and the result is not remembered
    // here.
    val style = resolveTextStyle(typography)
    // An unspecified fontSize keeps the token's style as it is. For example, fontSize = 20.sp
    // yields a copy of the token style with a 20 sp size and every other attribute kept. No
    // textAlign is passed, so the style's alignment applies.
    HawkinsText(
        text = text,
        color = color,
        style = if (fontSize == TextUnit.Unspecified) style else style.copy(fontSize = fontSize),
        modifier = modifier,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        minLines = minLines,
    )
}
