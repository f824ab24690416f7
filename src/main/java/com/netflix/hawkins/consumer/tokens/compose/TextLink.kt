/*
 * Builds the text link styles inside composition. Six foreground colors come from ColorResolver
 * for the current theme and scheme, and two text styles come from TypographyResolver. These are
 * grouped into Colors and Typographies and wrapped in HawkinsTheme.TextLink. The metrics parameter
 * is not read.
 */
package com.netflix.hawkins.consumer.tokens.compose

import androidx.compose.runtime.Composable

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.color.TextLinkForegroundPrimary
import com.netflix.hawkins.consumer.tokens.color.TextLinkForegroundPrimaryDisabled
import com.netflix.hawkins.consumer.tokens.color.TextLinkForegroundPrimaryPressed
import com.netflix.hawkins.consumer.tokens.color.TextLinkForegroundSecondary
import com.netflix.hawkins.consumer.tokens.color.TextLinkForegroundSecondaryDisabled
import com.netflix.hawkins.consumer.tokens.color.TextLinkForegroundSecondaryPressed
import com.netflix.hawkins.consumer.tokens.typography.TextLinkText
import com.netflix.hawkins.consumer.tokens.typography.TextLinkTextPressed

/**
 * Must run in a composable. It throws IllegalArgumentException if any of these tokens lacks the
 * values its resolver needs.
 */
@Composable
fun textLink(metrics: TextLinkMetrics): HawkinsTheme.TextLink {
    val foregroundPrimary = ColorResolver
        .composeColor(TextLinkForegroundPrimary)

    val foregroundPrimaryDisabled = ColorResolver
        .composeColor(TextLinkForegroundPrimaryDisabled)

    val foregroundPrimaryPressed = ColorResolver
        .composeColor(TextLinkForegroundPrimaryPressed)

    val foregroundSecondary = ColorResolver
        .composeColor(TextLinkForegroundSecondary)

    val foregroundSecondaryDisabled = ColorResolver
        .composeColor(TextLinkForegroundSecondaryDisabled)

    val foregroundSecondaryPressed = ColorResolver
        .composeColor(TextLinkForegroundSecondaryPressed)

    // Arguments are positional, so their order must match the Colors constructor: primary, its
    // disabled and pressed variants, then the same three for secondary.
    val colors = HawkinsTheme.TextLink.Colors(
        foregroundPrimary,
        foregroundPrimaryDisabled,
        foregroundPrimaryPressed,
        foregroundSecondary,
        foregroundSecondaryDisabled,
        foregroundSecondaryPressed,
    )

    // These styles use base-theme values and a font family chosen from the device locale.
    val typographyContent = TypographyResolver
        .textStyle(TextLinkText)

    val typographyPressed = TypographyResolver
        .textStyle(TextLinkTextPressed)

    // Also positional: the content style first, then the pressed style.
    val typographies = HawkinsTheme.TextLink.Typographies(
        typographyContent,
        typographyPressed,
    )

    return HawkinsTheme.TextLink(
        colors,
        typographies,
    )
}
