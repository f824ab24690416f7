/*
 * Draws the Hawkins button by resolving every colour, padding and text style from the button
 * theme, then handing them to a Material 3 Button. The pressed state, read from the interaction
 * source, picks the surface colour and, for Supplemental, the border colour. The type picks one
 * set of colour tokens, and the size picks the paddings and a text style. These values feed the
 * Button's colours, shape, border and padding, while a ripple configuration is provided around it
 * through a composition local. The label and the optional icon are tinted directly with the
 * enabled or disabled content colour.
 */
package com.netflix.hawkins.consumer.component.button

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import com.netflix.hawkins.consumer.component.icon.HawkinsIconImage
import com.netflix.hawkins.consumer.component.icon.HawkinsIconSize
import com.netflix.hawkins.consumer.component.ripple.RippleColor
import com.netflix.hawkins.consumer.component.ripple.rippleConfiguration
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.compose.ComponentTokens
import com.netflix.hawkins.consumer.tokens.compose.button
import com.netflix.hawkins.internal.hawkinsAdoption

/**
 * Hawkins button: a text label, optionally led by an icon, on the surface of the given [type].
 *
 * Colours, paddings, corner radius and text styles come from [buttonTheme], which by default is
 * resolved from the button tokens of the theme provided above the call. While pressed the surface
 * takes the pressed colour of the type, and the ripple uses the type's ripple colour.
 *
 * @param text The label.
 * @param onClick Called when the button is clicked.
 * @param modifier [Modifier] applied after the Hawkins defaults.
 * @param type [HawkinsButtonType] (default: [HawkinsButtonType.Primary]).
 * @param size [HawkinsButtonSize] (default: [HawkinsButtonSize.Standard]): picks the paddings and
 *  the text style.
 * @param enabled Whether the button reacts to clicks; disabled buttons take the disabled colours.
 * @param icon Optional icon drawn before the label.
 * @param buttonTheme The button tokens.
 * @param interactionSource Source of the button's interactions; one is remembered when null.
 */
@Composable
public fun HawkinsButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    type: HawkinsButtonType = HawkinsButtonType.Primary,
    size: HawkinsButtonSize = HawkinsButtonSize.Standard,
    enabled: Boolean = true,
    icon: HawkinsIcon? = null,
    buttonTheme: HawkinsTheme.Button = button(ComponentTokens),
    interactionSource: MutableInteractionSource? = null,
) {
    // A source given by the caller is shared with the Button below, so its press state both drives
    // the colours here and can be observed outside. Without one, a source is remembered across
    // recompositions.
    val source = interactionSource ?: remember { MutableInteractionSource() }
    // Recomposes on press and release, switching the surface colour between the normal and the
    // pressed token.
    val pressed by source.collectIsPressedAsState()
    val colors = buttonTheme.colors
    val dimensions = buttonTheme.dimensions

    // These are declared without values, so each when branch must assign every one of them. A new
    // button type therefore needs its own complete branch, or the code does not compile.
    val container: Color
    val content: Color
    val disabledContainer: Color
    val disabledContent: Color
    val ripple: Color
    val border: Color?
    val disabledBorder: Color?
    when (type) {
        HawkinsButtonType.Primary -> {
            container = if (pressed) colors.surfacePrimaryPressed else colors.surfacePrimary
            content = colors.foregroundPrimary
            disabledContainer = colors.surfacePrimaryDisabled
            disabledContent = colors.foregroundPrimaryDisabled
            ripple = colors.surfacePrimaryRipple
            border = null
            disabledBorder = null
        }
        HawkinsButtonType.Secondary -> {
            container = if (pressed) colors.surfaceSecondaryPressed else colors.surfaceSecondary
            content = colors.foregroundSecondary
            disabledContainer = colors.surfaceSecondaryDisabled
            disabledContent = colors.foregroundSecondaryDisabled
            ripple = colors.surfaceSecondaryRipple
            border = null
            disabledBorder = null
        }
        HawkinsButtonType.Tertiary -> {
            // Tertiary has no disabled surface token: the surface stays as it is.
            container = if (pressed) colors.surfaceTertiaryPressed else colors.surfaceTertiary
            content = colors.foregroundTertiary
            disabledContainer = colors.surfaceTertiary
            disabledContent = colors.foregroundTertiaryDisabled
            ripple = colors.surfaceTertiaryRipple
            border = null
            disabledBorder = null
        }
        // Supplemental is the only type with a border. Its border colour also follows the pressed
        // state, and a separate token is used when the button is disabled.
        HawkinsButtonType.Supplemental -> {
            container = if (pressed) colors.surfaceSupplementalPressed else colors.surfaceSupplemental
            content = colors.foregroundSupplemental
            disabledContainer = colors.surfaceSupplementalDisabled
            disabledContent = colors.foregroundSupplementalDisabled
            ripple = colors.surfaceSupplementalRipple
            border = if (pressed) colors.borderSupplementalPressed else colors.borderSupplemental
            disabledBorder = colors.borderSupplementalDisabled
        }
        HawkinsButtonType.Brand -> {
            container = if (pressed) colors.surfaceBrandPressed else colors.surfaceBrand
            content = colors.foregroundBrand
            disabledContainer = colors.surfaceBrandDisabled
            disabledContent = colors.foregroundBrandDisabled
            ripple = colors.surfaceBrandRipple
            border = null
            disabledBorder = null
        }
    }

    // Small, Standard and Large each take their own top, bottom and horizontal padding and text
    // style; for example, Small uses spaceTopSmall, spaceBottomSmall, spaceHorizontalSmall and
    // textSmall.
    val top: Dp
    val bottom: Dp
    val horizontal: Dp
    val textStyle: TextStyle
    when (size) {
        HawkinsButtonSize.Small -> {
            top = dimensions.spaceTopSmall
            bottom = dimensions.spaceBottomSmall
            horizontal = dimensions.spaceHorizontalSmall
            textStyle = buttonTheme.typographies.textSmall
        }
        HawkinsButtonSize.Standard -> {
            top = dimensions.spaceTop
            bottom = dimensions.spaceBottom
            horizontal = dimensions.spaceHorizontal
            textStyle = buttonTheme.typographies.text
        }
        HawkinsButtonSize.Large -> {
            top = dimensions.spaceTopLarge
            bottom = dimensions.spaceBottomLarge
            horizontal = dimensions.spaceHorizontalLarge
            textStyle = buttonTheme.typographies.textLarge
        }
    }
    // This is null for every type but Supplemental, so those types draw no border at all rather
    // than a transparent one.
    val borderColor = if (enabled) border else disabledBorder

    // The ripple colour reaches the Button only through this composition local, since the Button's
    // colours carry no ripple setting.
    CompositionLocalProvider(
        LocalRippleConfiguration provides RippleColor(ripple).rippleConfiguration(),
    ) {
        // Elevation is null, so the button draws no shadow. The same interaction source is passed
        // in, so the press seen here is the one the Button receives.
        Button(
            onClick = onClick,
            modifier = modifier.hawkinsAdoption(),
            enabled = enabled,
            shape = RoundedCornerShape(dimensions.borderRadius),
            colors = ButtonDefaults.buttonColors(
                containerColor = container,
                contentColor = content,
                disabledContainerColor = disabledContainer,
                disabledContentColor = disabledContent,
            ),
            elevation = null,
            border = borderColor?.let { BorderStroke(dimensions.borderWidth, it) },
            contentPadding = PaddingValues(
                start = horizontal,
                top = top,
                end = horizontal,
                bottom = bottom,
            ),
            interactionSource = source,
        ) {
            // This is picked here because the icon tint and the text colour are given explicitly,
            // so they do not follow the Button's own content colour. The choice mirrors the
            // enabled and disabled content colours set on the Button.
            val contentColor = if (enabled) content else disabledContent
            // Large buttons still use the standard icon size; only Small buttons get the small
            // one.
            if (icon != null) {
                HawkinsIconImage(
                    icon = icon,
                    contentDescription = null,
                    size = if (size == HawkinsButtonSize.Small) HawkinsIconSize.Small else HawkinsIconSize.Standard,
                    tint = contentColor,
                )
                // The gap is added only with an icon, so a text-only button has no leading space.
                Spacer(Modifier.width(dimensions.spaceBetweenIconText))
            }
            // The label stays on one line and ends in an ellipsis when it does not fit the padded
            // width.
            HawkinsText(
                text = text,
                color = contentColor,
                style = textStyle,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }
}
