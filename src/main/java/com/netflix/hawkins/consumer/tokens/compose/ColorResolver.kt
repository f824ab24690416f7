/*
 * Turns a color token into a Compose Color. It reads the color scheme and theme from composition
 * locals, picks the theme's value map or the base theme's, then takes the scheme's RGBA entry. A
 * deprecated non-composable variant takes the scheme as an argument and reads only the base theme.
 * Both throw IllegalArgumentException when a needed entry is missing.
 */
package com.netflix.hawkins.consumer.tokens.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens.ColorTokens
import com.netflix.hawkins.consumer.tokens.locals.HawkinsThemeLocal
import com.netflix.hawkins.consumer.tokens.locals.ThemeLocals

object ColorResolver {
    @JvmStatic
    @Composable
    fun composeColor(token: ColorTokens): Color {
        // Reading `.current` ties the result to the nearest provided locals, so this only works
        // inside composition.
        val colorScheme = ThemeLocals.getColorSchemeLocal().current
        val theme = HawkinsThemeLocal.getThemeLocal().current
        // Falls back to the base theme when the current theme has no values.
        val colorValues =
            (if (token.colors()[theme] == null) {
                // If the base theme also has no entry, this throws before any scheme lookup.
                token.colors()[HawkinsTheme.Base]
                    ?: throw IllegalArgumentException("Could not find base color values")
            } else {
                // A scheme missing from the current theme's map is not looked up in the base
                // theme; it falls through to the exception below.
                token.colors()[theme]
            })?.get(colorScheme)?.let { colorValues ->
                Color(
                    red = colorValues.red,
                    green = colorValues.green,
                    blue = colorValues.blue,
                    alpha = colorValues.alpha,
                )
            } ?: throw IllegalArgumentException("Could not find $colorScheme color values")

        return colorValues
    }

    @JvmStatic
    @Deprecated(message = "Please use the `composeColor()` composable function. This non composable function will be removed as context params will be determined by the context.")
    fun color(
        token: ColorTokens,
        colorScheme: ColorScheme,
    ): Color {
        // Themed overrides are never applied here, whatever theme is active.
        return token.colors()[HawkinsTheme.Base]?.get(colorScheme)?.let { colorValues ->
            Color(
                red = colorValues.red,
                green = colorValues.green,
                blue = colorValues.blue,
                alpha = colorValues.alpha,
            )
        } ?: throw IllegalArgumentException("Could not find $colorScheme color values")
    }
}
