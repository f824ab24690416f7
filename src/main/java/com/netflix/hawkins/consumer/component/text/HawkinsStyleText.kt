package com.netflix.hawkins.consumer.component.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.netflix.hawkins.consumer.tokens.MetricTokens

/**
 * [HawkinsText] of tokens under the parameter name the game billboard passes: [hawkinsStyle] is
 * its typography token. It comes first so that calls with positional arguments keep reaching the
 * other overloads; the billboard names all three.
 */
@Composable
public fun HawkinsText(
    hawkinsStyle: MetricTokens.TypographyTokens,
    text: String,
    color: MetricTokens.ColorTokens,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
) {
    HawkinsText(
        text = text,
        color = color,
        style = hawkinsStyle,
        modifier = modifier,
        textAlign = textAlign,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
    )
}
