/*
 * Shows a plain String as body text by fixing the style to BodyTypography, so callers choose only
 * colour, modifier and alignment.
 */
package com.netflix.hawkins.consumer.component.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import com.netflix.hawkins.consumer.tokens.typography.BodyTypography

/**
 * Body text: [HawkinsText] in the [BodyTypography] style.
 */
@Composable
public fun HawkinsBodyText(
    text: String,
    color: Color,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null,
) {
    // The arguments are named, so their order here need not match HawkinsText's parameter order.
    HawkinsText(text = text, style = BodyTypography, modifier = modifier, color = color, textAlign = textAlign)
}
