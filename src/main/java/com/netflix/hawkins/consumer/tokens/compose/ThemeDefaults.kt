package com.netflix.hawkins.consumer.tokens.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.netflix.hawkins.consumer.tokens.HawkinsTheme

/**
 * Builders of a [com.netflix.hawkins.consumer.component.button.HawkinsButton]'s `buttonTheme`;
 * they hand on to [button] and [HawkinsButtonDefaults.colors].
 */
public object ThemeDefaults {

    /** The default button theme with [colors] in place of the theme's button colours. */
    @Composable
    public fun theme(colors: HawkinsTheme.Button.Colors = colors()): HawkinsTheme.Button =
        button(ComponentTokens, colors = colors)

    /** The theme's button colours with every button type's label drawn in [textPrimary] (null keeps them). */
    @Composable
    public fun colors(textPrimary: Color? = null): HawkinsTheme.Button.Colors =
        HawkinsButtonDefaults.colors(textColor = textPrimary)
}
