/*
 * Wraps composable content in a MaterialTheme built from Hawkins tokens and passes the selected
 * ColorScheme to that content. Colors and text styles are resolved from tokens through
 * resolveColor and resolveTextStyle. Ripple colors are set from a token for the chosen variant
 * through CompositionLocalProvider. isDark only picks the ColorScheme given to the ripple and to
 * content; the Material color scheme and typography are built the same way for both variants.
 */
package com.netflix.ui.theme

import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import com.netflix.hawkins.consumer.component.ripple.TokenRippleColor
import com.netflix.hawkins.consumer.component.ripple.tokenRippleConfiguration
import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.color.OnSecondaryColor
import com.netflix.hawkins.consumer.tokens.color.OnSurfaceColor
import com.netflix.hawkins.consumer.tokens.color.RippleColor
import com.netflix.hawkins.consumer.tokens.color.SecondaryColor
import com.netflix.hawkins.consumer.tokens.compose.resolveColor
import com.netflix.hawkins.consumer.tokens.compose.resolveTextStyle
import com.netflix.hawkins.consumer.tokens.palette.SurfaceColor
import com.netflix.hawkins.consumer.tokens.typography.BodyLargeStyle
import com.netflix.hawkins.consumer.tokens.typography.BodyMediumStyle
import com.netflix.hawkins.consumer.tokens.typography.BodySmallStyle
import com.netflix.hawkins.consumer.tokens.typography.DisplayLargeStyle
import com.netflix.hawkins.consumer.tokens.typography.DisplayMediumStyle
import com.netflix.hawkins.consumer.tokens.typography.HeadlineLargeStyle
import com.netflix.hawkins.consumer.tokens.typography.HeadlineMediumStyle
import com.netflix.hawkins.consumer.tokens.typography.LabelLargeStyle
import com.netflix.hawkins.consumer.tokens.typography.LabelMediumStyle
import com.netflix.hawkins.consumer.tokens.typography.TitleLargeStyle
import com.netflix.hawkins.consumer.tokens.typography.TitleMediumStyle

/**
 * Provides the Hawkins theme to the compose function hierarchy.
 *
 * This method sets up MaterialTheme with the Hawkins colors and typography and provides
 * [LocalRippleConfiguration] of compose material3 for the selected theme variant.
 *
 * @param  isDark true (the default) for the dark variant, false for the light one
 * @param  content receives the selected theme variant
 */
@Composable
fun ConsumerTheme(
    isDark: Boolean = true,
    content: @Composable ((ColorScheme) -> Unit)
) {
    // For example, isDark = false gives ColorScheme.Light, which reaches TokenRippleColor and
    // content, while the Material colors below stay unchanged.
    val colorMetrics = if (isDark) ColorScheme.Dark else ColorScheme.Light

    // The dark color scheme is used for both variants
    val colorTheme = darkColorScheme(
        surface = resolveColor(SurfaceColor),
        onSurface = resolveColor(OnSurfaceColor),
        primary = resolveColor(SurfaceColor),
        onPrimary = resolveColor(OnSurfaceColor),
        secondary = resolveColor(SecondaryColor),
        onSecondary = resolveColor(OnSecondaryColor)
    )

    // Only the body group has its own Small style; displaySmall, headlineSmall, titleSmall and
    // labelSmall reuse the matching Medium style, so titleSmall resolves TitleMediumStyle.
    val typoTheme = Typography(
        displayLarge = resolveTextStyle(DisplayLargeStyle),
        displayMedium = resolveTextStyle(DisplayMediumStyle),
        displaySmall = resolveTextStyle(DisplayMediumStyle),
        headlineLarge = resolveTextStyle(HeadlineLargeStyle),
        headlineMedium = resolveTextStyle(HeadlineMediumStyle),
        headlineSmall = resolveTextStyle(HeadlineMediumStyle),
        titleLarge = resolveTextStyle(TitleLargeStyle),
        titleMedium = resolveTextStyle(TitleMediumStyle),
        titleSmall = resolveTextStyle(TitleMediumStyle),
        bodyLarge = resolveTextStyle(BodyLargeStyle),
        bodyMedium = resolveTextStyle(BodyMediumStyle),
        bodySmall = resolveTextStyle(BodySmallStyle),
        labelLarge = resolveTextStyle(LabelLargeStyle),
        labelMedium = resolveTextStyle(LabelMediumStyle),
        labelSmall = resolveTextStyle(LabelMediumStyle)
    )

    // colorTheme is passed positionally as the color scheme; its primary and onPrimary resolve the
    // same tokens as surface and onSurface, so primary-colored components draw with the surface
    // colors.
    MaterialTheme(colorTheme, typography = typoTheme) {
        // The ripple color depends on the selected variant, unlike the Material color scheme built
        // above.
        val rippleStyle = TokenRippleColor(RippleColor, colorMetrics)

        // Overrides the material3 ripple configuration for every component composed inside
        // content.
        CompositionLocalProvider(
            LocalRippleConfiguration provides rippleStyle.tokenRippleConfiguration()
        ) {
            // Content receives the variant so it can choose variant-specific tokens itself.
            content(colorMetrics)
        }
    }
}
