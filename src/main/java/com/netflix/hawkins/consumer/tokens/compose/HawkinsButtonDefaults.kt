package com.netflix.hawkins.consumer.tokens.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.netflix.hawkins.consumer.tokens.HawkinsTheme

/**
 * Receiver of the button token builders [colors] and [style] that screens call to restyle a
 * [com.netflix.hawkins.consumer.component.button.HawkinsButton] (its `buttonTheme`).
 */
public object HawkinsButtonDefaults

/**
 * The button colours of the theme provided above the call, with the label of every button type
 * drawn in [textColor] and, while disabled, in [disabledTextColor]. A null colour keeps the
 * type's own label colour.
 */
@Composable
public fun HawkinsButtonDefaults.colors(
    textColor: Color? = null,
    disabledTextColor: Color? = null,
): HawkinsTheme.Button.Colors {
    val colors = buttonColors(ComponentTokens)
    return colors.copy(
        foregroundBrand = textColor ?: colors.foregroundBrand,
        foregroundPrimary = textColor ?: colors.foregroundPrimary,
        foregroundSecondary = textColor ?: colors.foregroundSecondary,
        foregroundSupplemental = textColor ?: colors.foregroundSupplemental,
        foregroundTertiary = textColor ?: colors.foregroundTertiary,
        foregroundBrandDisabled = disabledTextColor ?: colors.foregroundBrandDisabled,
        foregroundPrimaryDisabled = disabledTextColor ?: colors.foregroundPrimaryDisabled,
        foregroundSecondaryDisabled = disabledTextColor ?: colors.foregroundSecondaryDisabled,
        foregroundSupplementalDisabled = disabledTextColor ?: colors.foregroundSupplementalDisabled,
        foregroundTertiaryDisabled = disabledTextColor ?: colors.foregroundTertiaryDisabled,
    )
}

/**
 * The button tokens of the theme provided above the call (dimensions and text styles), in the
 * given [colors].
 */
@Composable
public fun HawkinsButtonDefaults.style(colors: HawkinsTheme.Button.Colors): HawkinsTheme.Button =
    button(ComponentTokens, colors = colors)
