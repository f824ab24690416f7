/*
 * Builds an icon-only, square Material 3 button whose colours, ripple and corner radius come from
 * a theme object, a button type and a size. The public function wraps the icon and forwards every
 * argument to a private renderer. That renderer resolves the content colours, ripple colour, edge
 * length and corner radius, then draws a transparent Material Button. The ripple configuration is
 * provided around the Button, and the content colour is provided inside its content lambda, so the
 * icon asset reads its tint from LocalContentColor. The size picks both the square's edge length
 * and its corner radius.
 */
package com.netflix.hawkins.consumer.component.button

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.netflix.hawkins.consumer.component.ripple.RippleColor
import com.netflix.hawkins.consumer.component.ripple.rippleConfiguration
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.compose.ComponentTokens
import com.netflix.hawkins.consumer.tokens.e.CompositeMetrics
import com.netflix.hawkins.internal.hawkinsAdoption

/**
 * Icon-only button drawn in the colours of the given [type].
 *
 * @param buttonIconTheme Colours and corner radii used by the button
 */
@Composable
fun HawkinsButtonIcon(
    type: HawkinsButtonType,
    onClick: () -> Unit,
    icon: HawkinsIcon,
    contentDescription: String,
    modifier: Modifier = Modifier,
    buttonIconTheme: HawkinsTheme.ButtonIcon = CompositeMetrics.set(ComponentTokens),
    size: HawkinsButtonSize = HawkinsButtonSize.Standard,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource? = null,
) {
  // Wraps the icon in the Icon variant of HawkinsButtonIconAssetType; all other arguments pass
  // through unchanged.
  HawkinsButtonContent(
      type = type,
      onClick = onClick,
      icon = HawkinsButtonIconAssetType.Icon(icon),
      contentDescription = contentDescription,
      modifier = modifier,
      buttonIconTheme = buttonIconTheme,
      size = size,
      enabled = enabled,
      interactionSource = interactionSource,
  )
}

/**
 * Takes the asset wrapper rather than a raw icon; its parameter defaults match those of the public
 * function.
 */
@Composable
private fun HawkinsButtonContent(
    type: HawkinsButtonType,
    onClick: () -> Unit,
    icon: HawkinsButtonIconAssetType,
    contentDescription: String,
    modifier: Modifier = Modifier,
    buttonIconTheme: HawkinsTheme.ButtonIcon = CompositeMetrics.set(ComponentTokens),
    size: HawkinsButtonSize = HawkinsButtonSize.Standard,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource? = null,
) {
  val colors = getButtonColors(buttonIconTheme, type)
  // The ripple colour is chosen by type; for example, Secondary reads surfaceSecondaryRipple.
  val ripple = RippleColor(rippleColor(buttonIconTheme.colors, type))
  val height = buttonHeight(size)

  // This is provided outside Button so that the Button's press indication picks up this ripple
  // configuration.
  CompositionLocalProvider(
      LocalRippleConfiguration provides ripple.rippleConfiguration(),
  ) {
    val containerShape = buttonCornerRadius(buttonIconTheme, size)
    // size(height) fixes both width and height, so Standard yields a 40.dp by 40.dp square; the
    // semantics block adds the description and the Button role.
    val semantics =
        modifier.hawkinsAdoption().size(height).semantics { applyButtonSemantics(contentDescription, this) }
    // Zero padding stops Material's default button padding from shrinking the space left for the
    // icon inside the fixed square.
    val contentPadding = PaddingValues(0.dp)
    // The radius comes from buttonCornerRadius, so it follows the size; for example, Large uses
    // borderRadiusLarge.
    val shape = RoundedCornerShape(containerShape)

    // The button itself stays transparent; the content is tinted through LocalContentColor.
    Button(
        onClick = onClick,
        modifier = semantics,
        enabled = enabled,
        shape = shape,
        colors = colors.copy(
            containerColor = Color.Transparent,
            disabledContainerColor = Color.Transparent,
            contentColor = Color.Transparent,
            disabledContentColor = Color.Transparent
        ),
        elevation = null,
        contentPadding = contentPadding,
        interactionSource = interactionSource,
    ) {
      // Material Button provides its own contentColor, which is Transparent here, to
      // LocalContentColor, so the real tint must be provided again inside the content lambda or
      // the icon would be drawn invisible. When enabled is false, disabledContentColor is used
      // instead.
      val contentColor = if (enabled) colors.contentColor else colors.disabledContentColor
      CompositionLocalProvider(
          LocalContentColor provides contentColor,
      ) {
        // The asset also receives the size, type, theme and enabled flag, so it can size and style
        // itself to match the button.
        HawkinsButtonIconAsset(
            icon,
            size,
            type,
            buttonIconTheme = buttonIconTheme,
            enabled = enabled,
        )
      }
    }
  }
}

/** Ripple colour for each [HawkinsButtonType]. */
private fun rippleColor(colors: HawkinsTheme.ButtonIcon.Colors, type: HawkinsButtonType): Color =
    when (type) {
  HawkinsButtonType.Primary -> colors.surfacePrimaryRipple
  HawkinsButtonType.Secondary -> colors.surfaceSecondaryRipple
  HawkinsButtonType.Tertiary -> colors.surfaceTertiaryRipple
  HawkinsButtonType.Supplemental -> colors.surfaceSupplementalRipple
  HawkinsButtonType.Brand -> colors.surfaceBrandRipple
}

/**
 * Maps each type to Material ButtonColors, passing the container, content, disabled container and
 * disabled content colours positionally in that order. The renderer above reads only the two
 * content colours from the result, because it forces every container colour to transparent.
 */
@Composable
fun getButtonColors(
    buttonIconTheme: HawkinsTheme.ButtonIcon,
    type: HawkinsButtonType,
): ButtonColors {
  // The when is exhaustive over the five types, so adding a type requires a new branch here and in
  // rippleColor.
  return when (type) {
    HawkinsButtonType.Primary -> ButtonDefaults.buttonColors(
        buttonIconTheme.colors.surfacePrimary,
        buttonIconTheme.colors.foregroundPrimary,
        buttonIconTheme.colors.surfacePrimaryDisabled,
        buttonIconTheme.colors.foregroundPrimaryDisabled)
    HawkinsButtonType.Secondary -> ButtonDefaults.buttonColors(
        buttonIconTheme.colors.surfaceSecondary,
        buttonIconTheme.colors.foregroundSecondary,
        buttonIconTheme.colors.surfaceSecondaryDisabled,
        buttonIconTheme.colors.foregroundSecondaryDisabled)
    HawkinsButtonType.Tertiary -> ButtonDefaults.buttonColors(
        buttonIconTheme.colors.surfaceTertiary,
        buttonIconTheme.colors.foregroundTertiary,
        buttonIconTheme.colors.surfaceTertiary,
        buttonIconTheme.colors.foregroundTertiaryDisabled)
    HawkinsButtonType.Supplemental -> ButtonDefaults.buttonColors(
        buttonIconTheme.colors.surfaceSupplemental,
        buttonIconTheme.colors.foregroundSupplemental,
        buttonIconTheme.colors.surfaceSupplementalDisabled,
        buttonIconTheme.colors.foregroundSupplementalDisabled)
    HawkinsButtonType.Brand -> ButtonDefaults.buttonColors(
        buttonIconTheme.colors.surfaceBrand,
        buttonIconTheme.colors.foregroundSupplemental,
        buttonIconTheme.colors.surfaceBrandDisabled,
        buttonIconTheme.colors.foregroundSupplementalDisabled)
  }
}

/**
 * Returns the theme's corner radius token for each size; for example, Small reads
 * borderRadiusSmall.
 */
fun buttonCornerRadius(
    buttonIconTheme: HawkinsTheme.ButtonIcon,
    size: HawkinsButtonSize
): Dp {
  return when (size) {
    HawkinsButtonSize.Small -> buttonIconTheme.dimensions.borderRadiusSmall
    HawkinsButtonSize.Standard -> buttonIconTheme.dimensions.borderRadius
    HawkinsButtonSize.Large -> buttonIconTheme.dimensions.borderRadiusLarge
  }
}

/**
 * Gives a fixed edge length per size: 32, 40 or 48 dp. The renderer uses it for both width and
 * height, so the button is always square.
 */
fun buttonHeight(size: HawkinsButtonSize): Dp {
  return when (size) {
    HawkinsButtonSize.Small -> 32.dp
    HawkinsButtonSize.Standard -> 40.dp
    HawkinsButtonSize.Large -> 48.dp
  }
}

/**
 * Sets the text that accessibility services announce and marks the node with the Button role; it
 * runs inside the renderer's semantics block.
 */
private fun applyButtonSemantics(
    contentDescription: String,
    semanticsPropertyReceiver: SemanticsPropertyReceiver,
) {
  semanticsPropertyReceiver.contentDescription = contentDescription
  semanticsPropertyReceiver.role = Role.Button
}
