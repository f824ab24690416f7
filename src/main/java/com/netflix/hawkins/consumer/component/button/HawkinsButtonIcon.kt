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

import com.netflix.hawkins.consumer.component.ripple.HawkinsRipple
import com.netflix.hawkins.consumer.component.ripple.rippleConfiguration
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.button.ButtonTokens
import com.netflix.hawkins.consumer.tokens.button.defaultButtonIconTheme
import com.netflix.hawkins.modifier.hawkinsStyle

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
    buttonIconTheme: HawkinsTheme.ButtonIconTheme = ButtonTokens.defaultButtonIconTheme(),
    size: HawkinsButtonSize = HawkinsButtonSize.Standard,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource? = null,
) {
  HawkinsButtonContent(
      type = type,
      onClick = onClick,
      icon = ButtonContent.Icon(icon),
      contentDescription = contentDescription,
      modifier = modifier,
      buttonIconTheme = buttonIconTheme,
      size = size,
      enabled = enabled,
      interactionSource = interactionSource,
  )
}

@Composable
private fun HawkinsButtonContent(
    type: HawkinsButtonType,
    onClick: () -> Unit,
    icon: ButtonContent,
    contentDescription: String,
    modifier: Modifier = Modifier,
    buttonIconTheme: HawkinsTheme.ButtonIconTheme = ButtonTokens.defaultButtonIconTheme(),
    size: HawkinsButtonSize = HawkinsButtonSize.Standard,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource? = null,
) {
  // Only contentColor and disabledContentColor of this set are read directly; the Button below is
  // given transparent container and content colours.
  val colors = getButtonColors(buttonIconTheme, type)
  val ripple = HawkinsRipple(rippleColor(buttonIconTheme.colors, type))
  val height = buttonHeight(size)

  // The ripple configuration must be in place before Button is composed, so the press indication
  // uses the colour for this type.
  CompositionLocalProvider(
      LocalRippleConfiguration provides rippleConfiguration(ripple),
  ) {
    val containerShape = buttonCornerRadius(buttonIconTheme, size)
    // Width and height are both the size height, so the button is a square, e.g. Standard gives 40
    // dp by 40 dp. The caller's modifier is applied first.
    val semantics =
        modifier.hawkinsStyle().size(height).semantics { applyButtonSemantics(contentDescription, this) }
    // Zero padding keeps the whole square for the icon. Button's default padding would squeeze the
    // icon, most of all in the 32 dp Small size.
    val contentPadding = PaddingValues(0.dp)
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
      // Button provides its own LocalContentColor from the transparent colours below, so the real
      // tint must be provided again here, inside the content lambda. Provided outside, it would be
      // overridden.
      val contentColor = if (enabled) colors.contentColor else colors.disabledContentColor
      CompositionLocalProvider(
          LocalContentColor provides contentColor,
      ) {
        ButtonContentView(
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
private fun rippleColor(colors: HawkinsTheme.ButtonIconTheme.Colors, type: HawkinsButtonType): Color =
    when (type) {
  HawkinsButtonType.Primary -> colors.primaryRipple
  HawkinsButtonType.Secondary -> colors.secondaryRipple
  HawkinsButtonType.Tertiary -> colors.tertiaryRipple
  HawkinsButtonType.Supplemental -> colors.supplementalRipple
  HawkinsButtonType.Brand -> colors.brandRipple
}

/**
 * ButtonDefaults.buttonColors takes its arguments by position: container, content, disabled
 * container, disabled content. Reordering them swaps colours.
 */
@Composable
fun getButtonColors(
    buttonIconTheme: HawkinsTheme.ButtonIconTheme,
    type: HawkinsButtonType,
): ButtonColors {
  return when (type) {
    HawkinsButtonType.Primary -> ButtonDefaults.buttonColors(
        buttonIconTheme.colors.primaryContainer,
        buttonIconTheme.colors.primaryContent,
        buttonIconTheme.colors.primaryDisabledContainer,
        buttonIconTheme.colors.primaryDisabledContent)
    HawkinsButtonType.Secondary -> ButtonDefaults.buttonColors(
        buttonIconTheme.colors.secondaryContainer,
        buttonIconTheme.colors.secondaryContent,
        buttonIconTheme.colors.secondaryDisabledContainer,
        buttonIconTheme.colors.secondaryDisabledContent)
    HawkinsButtonType.Tertiary -> ButtonDefaults.buttonColors(
        buttonIconTheme.colors.tertiaryContainer,
        buttonIconTheme.colors.tertiaryContent,
        buttonIconTheme.colors.tertiaryContainer,
        buttonIconTheme.colors.tertiaryDisabledContent)
    HawkinsButtonType.Supplemental -> ButtonDefaults.buttonColors(
        buttonIconTheme.colors.supplementalContainer,
        buttonIconTheme.colors.supplementalContent,
        buttonIconTheme.colors.supplementalDisabledContainer,
        buttonIconTheme.colors.supplementalDisabledContent)
    HawkinsButtonType.Brand -> ButtonDefaults.buttonColors(
        buttonIconTheme.colors.brandContainer,
        buttonIconTheme.colors.supplementalContent,
        buttonIconTheme.colors.brandDisabledContainer,
        buttonIconTheme.colors.supplementalDisabledContent)
  }
}

/**
 * Corner radius comes from the theme for each size, so it can differ from half the height.
 */
fun buttonCornerRadius(
    buttonIconTheme: HawkinsTheme.ButtonIconTheme,
    size: HawkinsButtonSize
): Dp {
  return when (size) {
    HawkinsButtonSize.Small -> buttonIconTheme.cornerRadius.small
    HawkinsButtonSize.Standard -> buttonIconTheme.cornerRadius.standard
    HawkinsButtonSize.Large -> buttonIconTheme.cornerRadius.large
  }
}

/**
 * Fixed heights per size: Small 32 dp, Standard 40 dp, Large 48 dp. They also set the width.
 */
fun buttonHeight(size: HawkinsButtonSize): Dp {
  return when (size) {
    HawkinsButtonSize.Small -> 32.dp
    HawkinsButtonSize.Standard -> 40.dp
    HawkinsButtonSize.Large -> 48.dp
  }
}

/**
 * The button shows only an icon, so the description is its only spoken label. The role lets it be
 * announced as a button.
 */
private fun applyButtonSemantics(
    contentDescription: String,
    semanticsPropertyReceiver: SemanticsPropertyReceiver,
) {
  semanticsPropertyReceiver.contentDescription = contentDescription
  semanticsPropertyReceiver.role = Role.Button
}
