package com.netflix.hawkins.consumer.component.theme

import androidx.compose.ui.graphics.Color
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.Theme

/**
 * The colours of one [Theme]: resolves colour tokens for its Hawkins theme and colour scheme,
 * whatever the theme provided above the call.
 */
public class HawkinsColors(private val theme: Theme) {

    /**
     * The token's colour in the theme, falling back to Base only when the theme has no entry at
     * all (as [com.netflix.hawkins.consumer.tokens.compose.ColorResolver.composeColor] does).
     *
     * @throws IllegalArgumentException when the token has no value for the colour scheme.
     */
    public fun color(token: MetricTokens.ColorTokens): Color {
        val values = token.colors()[theme.theme] ?: token.colors()[HawkinsTheme.Base]
            ?: throw IllegalArgumentException("Could not find base color values")
        val value = values[theme.scheme]
            ?: throw IllegalArgumentException("Could not find ${theme.scheme} color values")
        return Color(red = value.red, green = value.green, blue = value.blue, alpha = value.alpha)
    }
}

/**
 * The colours of [theme], for resolving colour tokens against a theme other than the one provided.
 */
public fun hawkinsColors(theme: Theme): HawkinsColors = HawkinsColors(theme)
