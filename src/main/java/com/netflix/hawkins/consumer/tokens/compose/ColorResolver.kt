package com.netflix.hawkins.consumer.tokens.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.model.ColorToken

object ColorResolver {
    @JvmStatic
    @Composable
    fun composeColor(token: ColorToken): Color {
        // Reading both locals here makes callers recompose with the new colour when either one
        // changes.
        val colorScheme = LocalColorMode.current
        val theme = LocalHawkinsTheme.current
        // Falls back to the base theme when the current theme has no values.
        val colorValues =
            (if (token.values[theme] == null) {
                // Base is used only when the current theme has no entry at all. A theme that has
                // an entry but lacks this colour mode throws below instead of falling back.
                token.values[HawkinsTheme.Base]
                    ?: throw IllegalArgumentException("Could not find base color values")
            } else {
                token.values[theme]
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
        token: ColorToken,
        colorScheme: ColorMode,
    ): Color {
        // Ignores the current theme and always reads Base for the given mode.
        return token.values[HawkinsTheme.Base]?.get(colorScheme)?.let { colorValues ->
            Color(
                red = colorValues.red,
                green = colorValues.green,
                blue = colorValues.blue,
                alpha = colorValues.alpha,
            )
        } ?: throw IllegalArgumentException("Could not find $colorScheme color values")
    }
}
