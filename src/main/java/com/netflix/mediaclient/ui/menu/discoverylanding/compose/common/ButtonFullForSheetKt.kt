/*
 * Draws a full-width rounded card that acts as a button, with a leading icon and up to three lines
 * of label text, plus previews in dark, light, disabled and long-text variants. ButtonFullForSheet
 * installs the given theme's theme and color scheme as composition locals. It then builds a ripple
 * configuration from the resolved ripple color and provides it before composing the card. Inside
 * the card, a row switches its icon tint and text color between content and disabled-content color
 * tokens based on the enabled flag. Colors are looked up through currentColor inside those
 * providers, so they follow the theme passed in rather than the ambient one.
 */
package com.netflix.mediaclient.ui.menu.discoverylanding.compose.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.RippleConfiguration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.netflix.hawkins.consumer.component.theme.hawkinsColors as colorsFor
import com.netflix.hawkins.consumer.component.icon.HawkinsIconSize
import com.netflix.hawkins.consumer.component.icon.Icon
import com.netflix.hawkins.consumer.component.text.Text
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.icons.SampleIcon
import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Theme
import com.netflix.hawkins.consumer.tokens.locals.HawkinsThemeLocal
import com.netflix.hawkins.consumer.tokens.locals.ThemeLocals
import com.netflix.hawkins.consumer.tokens.request.BackgroundColor
import com.netflix.hawkins.consumer.tokens.request.CardColor
import com.netflix.hawkins.consumer.tokens.request.ContentColor
import com.netflix.hawkins.consumer.tokens.request.ContentDisabledColor
import com.netflix.hawkins.consumer.tokens.request.RippleColor
import com.netflix.hawkins.consumer.tokens.theme.LocalTheme
import com.netflix.hawkins.consumer.tokens.metrics.currentColor
import com.netflix.hawkins.consumer.tokens.theme.resolveColor
import com.netflix.hawkins.consumer.tokens.typography.LabelTypography

@Preview
@Composable
fun ButtonFullForSheetDarkPreview() {
    ButtonFullForSheetPreview(
        theme = Theme(HawkinsTheme.Base, ColorScheme.Dark),
        text = "Sheet button",
    )
}

@Preview
@Composable
fun ButtonFullForSheetDarkDisabledPreview() {
    ButtonFullForSheetPreview(
        theme = Theme(HawkinsTheme.Base, ColorScheme.Dark),
        text = "Sheet button",
        isEnabled = false,
    )
}

@Preview
@Composable
fun ButtonFullForSheetLongTextDarkPreview() {
    ButtonFullForSheetPreview(
        theme = Theme(HawkinsTheme.Base, ColorScheme.Dark),
        text = "howdy this is a sheet button that spans across the" +
            " whole sheet again this is a sheet button that spans " +
            "across the whole sheet",
    )
}

@Preview
@Composable
fun ButtonFullForSheetLightPreview() {
    ButtonFullForSheetPreview(
        theme = Theme(HawkinsTheme.Base, ColorScheme.Light),
        text = "Sheet button",
    )
}

/**
 * Paints the theme's background color behind the button, resolving it directly from the given
 * theme because the button's own theme providers wrap only the button itself. The icon is always
 * SampleIcon.
 */
@Composable
fun ButtonFullForSheetPreview(
    theme: Theme,
    text: String,
    modifier: Modifier = Modifier,
    isEnabled: Boolean = true,
) {
    val backgroundColor = resolveColor(BackgroundColor, colorsFor(theme))

    Box(
        modifier = modifier
            .background(backgroundColor),
        contentAlignment = Alignment.TopStart,
    ) {
        ButtonFullForSheet(
            text = text,
            icon = SampleIcon,
            enabled = isEnabled,
            theme = theme,
        )
    }
}

/**
 * The theme defaults to LocalTheme.current, so without an argument the button keeps the ambient
 * theme. onClick defaults to a no-op, so the card still reacts to taps but does nothing.
 */
@Composable
fun ButtonFullForSheet(
    text: String,
    icon: HawkinsIcon,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    theme: Theme = LocalTheme.current,
    onClick: () -> Unit = {},
) {
    CompositionLocalProvider(
        HawkinsThemeLocal.getThemeLocal() provides theme.theme,
        ThemeLocals.getColorSchemeLocal() provides theme.scheme,
    ) {
        // Resolved inside the outer provider so the ripple color comes from the supplied theme;
        // moving this line above that provider would read the ambient theme instead.
        val rippleConfiguration = rippleConfiguration(currentColor(RippleColor))
        CompositionLocalProvider(LocalRippleConfiguration provides rippleConfiguration) {
            ButtonFullForSheetContent(onClick, modifier, enabled, icon, text)
        }
    }
}

@Composable
private fun ButtonFullForSheetContent(
    onClick: () -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    icon: HawkinsIcon,
    text: String,
) {
    val shape = RoundedCornerShape(16.dp)
    // The disabled container uses the same card color as the enabled one, so a disabled button
    // differs visually only through its icon and text colors.
    Card(
        onClick = onClick,
        modifier = modifier
            .fillMaxWidth()
            .semantics {
                // Exposes the card to accessibility services as a button.
                role = Role.Button
            },
        enabled = enabled,
        shape = shape,
        colors = CardDefaults.cardColors(
            containerColor = currentColor(CardColor),
            disabledContainerColor = currentColor(CardColor),
        ),
    ) {
        ButtonFullForSheetRow(enabled, icon, text)
    }
}

@Composable
private fun ButtonFullForSheetRow(
    enabled: Boolean,
    icon: HawkinsIcon,
    text: String,
) {
    // Picks a color token, not a color: the icon resolves it with currentColor, while Text
    // receives the token itself.
    val textColor = if (enabled) {
        ContentColor
    } else {
        ContentDisabledColor
    }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                vertical = 10.dp,
                horizontal = 16.dp,
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon has a null content description, so screen readers rely on the text label alone.
        Icon(
            icon,
            contentDescription = null,
            size = HawkinsIconSize.Standard,
            tint = currentColor(textColor),
        )
        Spacer(modifier = Modifier.width(12.dp))
        // Text wraps to at most three lines, so in the long-text preview any lines past the third
        // are not shown.
        Text(
            text = text,
            modifier = Modifier.align(Alignment.CenterVertically),
            color = textColor,
            typography = LabelTypography,
            maxLines = 3,
        )
    }
}

/**
 * Builds a ripple with a fully opaque color whose pressed and focused alphas come from the
 * incoming color's own alpha. Dragged and hovered alphas are fixed at 0.16 and 0.08. For example,
 * a ripple color with alpha 0.2 gives pressed and focused alpha 0.2 over an opaque tint, while
 * hovering still uses 0.08.
 */
fun rippleConfiguration(color: Color): RippleConfiguration {
    return RippleConfiguration(
        color = color.copy(alpha = 1f), // Ripple uses alpha from defaults below.
        rippleAlpha = RippleAlpha(
            draggedAlpha = 0.16f,
            focusedAlpha = color.alpha,
            hoveredAlpha = 0.08f,
            pressedAlpha = color.alpha,
        ),
    )
}
