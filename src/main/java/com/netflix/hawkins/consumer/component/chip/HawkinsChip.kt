/*
 * Renders a selectable chip that can show a leading icon or pictogram, text, and a trailing icon.
 * InternalHawkinsChip reads colors, dimensions and typography from a HawkinsTheme.Chip and picks
 * them from the enabled/selected state and the ChipSize. It wraps a Material3 selectable Surface
 * whose ripple and minimum touch size come from composition locals. HawkinsChipContent then adds
 * the border and padding and lays out the children in a Row. Icon and Pictogram draw the leading
 * image for the two ChipIcon variants.
 */
package com.netflix.hawkins.consumer.component.chip

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.netflix.hawkins.consumer.component.icon.HawkinsIconImage
import com.netflix.hawkins.consumer.component.icon.HawkinsIconSize
import com.netflix.hawkins.consumer.component.ripple.RippleColor
import com.netflix.hawkins.consumer.component.ripple.rippleConfiguration
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.icons.X
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.compose.ComponentTokens
import com.netflix.hawkins.consumer.tokens.compose.chip
import com.netflix.hawkins.consumer.tokens.compose.resolveDimension
import com.netflix.hawkins.consumer.tokens.dimension.SingleIconBorderRadius
import com.netflix.hawkins.internal.hawkinsAdoption
import com.netflix.nfgsdk.R

/**
 * Colors and sizes are worked out from the arguments on every recomposition, so changing selected
 * or enabled restyles the chip with no state held here. The caller's onClick is expected to flip
 * selected.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun InternalHawkinsChip(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    chipTheme: HawkinsTheme.Chip = ComponentTokens.chip(),
    size: ChipSize = ChipSize.Standard,
    type: ChipBorderStyle = ChipBorderStyle.Borderless,
    enabled: Boolean = true,
    selected: Boolean = false,
    iconBefore: ChipIcon? = null,
    iconAfter: HawkinsIcon? = null,
    text: String? = null,
) {
    // Four-way table on enabled and selected. For example, enabled = false and selected = true
    // picks surfaceSelectedDisabled.
    val backgroundColor = if (enabled && selected) {
        chipTheme.colors.surfaceSelected
    } else if (enabled) {
        chipTheme.colors.surface
    } else if (selected) {
        chipTheme.colors.surfaceSelectedDisabled
    } else {
        chipTheme.colors.surfaceDisabled
    }

    // Follows the same four-way table as the background, so text and icon colors always match the
    // surface state.
    val foregroundColor = if (enabled && selected) {
        chipTheme.colors.foregroundSelected
    } else if (enabled) {
        chipTheme.colors.foreground
    } else if (selected) {
        chipTheme.colors.foregroundSelectedDisabled
    } else {
        chipTheme.colors.foregroundDisabled
    }

    // Color changes fade linearly over 150 ms instead of jumping. The animated value is read
    // further down through foreground.value.
    val foreground = animateColorAsState(
        foregroundColor,
        tween(150, easing = LinearEasing),
        "Selected state fade in foreground",
    )

    // Bundles height, padding, icon size, corner shape and typography per ChipSize. Height is a
    // raw Int that is converted with .dp where it is used.
    val configValues =
        when (size) {
            // Small is 32 dp high with a 21 dp pictogram box. Standard is 40 dp with 24 dp.
            ChipSize.Small -> InternalHawkinsChipSize(
                height = 32,
                horizontalPadding = chipTheme.dimensions.spaceHorizontalSmall,
                topPadding = chipTheme.dimensions.spaceTopSmall,
                bottomPadding = chipTheme.dimensions.spaceBottomSmall,
                iconSize = HawkinsIconSize.Small,
                iconSizeDp = 21.dp,
                borderShape = RoundedCornerShape(
                    chipTheme.dimensions.borderRadiusSmallTopStart,
                    chipTheme.dimensions.borderRadiusSmallTopEnd,
                    chipTheme.dimensions.borderRadiusSmallBottomEnd,
                    chipTheme.dimensions.borderRadiusSmallBottomStart,
                ),
                typography = chipTheme.typographies.textSmall,
            )
            ChipSize.Standard -> InternalHawkinsChipSize(
                height = 40,
                horizontalPadding = chipTheme.dimensions.spaceHorizontal,
                topPadding = chipTheme.dimensions.spaceTop,
                bottomPadding = chipTheme.dimensions.spaceBottom,
                iconSize = HawkinsIconSize.Standard,
                iconSizeDp = 24.dp,
                borderShape = RoundedCornerShape(
                    chipTheme.dimensions.borderRadiusTopStart,
                    chipTheme.dimensions.borderRadiusTopEnd,
                    chipTheme.dimensions.borderRadiusBottomEnd,
                    chipTheme.dimensions.borderRadiusBottomStart,
                ),
                typography = chipTheme.typographies.text,
            )
        }

    // Fades the background with the same 150 ms linear timing, so the fill and the foreground
    // change together.
    val containerColor = animateColorAsState(
        backgroundColor,
        tween(150, easing = LinearEasing),
        "Selected state fade in background",
    )

    // A chip without text that shows at most one icon is drawn as a single icon.
    val hasSingleIcon =
        (iconBefore == null && text == null && iconAfter == null) ||
            (iconBefore != null && text == null && iconAfter == null) ||
            (iconBefore == null && text == null)

    val rippleColors = RippleColor(chipTheme.colors.surfaceRipple)
    val borderColor =
        if (enabled) {
            chipTheme.colors.border
        } else {
            chipTheme.colors.borderDisabled
        }

    // A single-icon chip replaces the size's four corner radii with the uniform
    // SingleIconBorderRadius token. The content border also uses this value, so the outline
    // follows the fill.
    val shape =
        if (hasSingleIcon) {
            RoundedCornerShape(resolveDimension(SingleIconBorderRadius))
        } else {
            configValues.borderShape
        }

    // A single-icon chip is fixed to a square, for example 32 × 32 dp for Small. Any other chip
    // only gets a minimum height and grows to fit its content.
    val chipModifier =
        if (hasSingleIcon) {
            modifier
                .hawkinsAdoption()
                .size(configValues.height.dp)
        } else {
            modifier
                .hawkinsAdoption()
                .defaultMinSize(
                    minHeight = configValues.height.dp
                )
        }

    // Accessibility services announce the chip as a checkbox. Its checked state comes from the
    // selected Surface.
    val chipSemantics = chipModifier.semantics {
        role = Role.Checkbox
    }

    // Clearing the minimum interactive size stops Material3 from padding the chip up to its
    // default touch target, which would override the 32 or 40 dp heights. The ripple color comes
    // from the theme's surfaceRipple.
    CompositionLocalProvider(
        LocalMinimumInteractiveComponentSize provides Dp.Unspecified,
        LocalRippleConfiguration provides rippleColors.rippleConfiguration(),
    ) {
        // The selected/onClick Surface overload makes the whole chip clickable and clips it to
        // shape before the content is drawn.
        Surface(
            selected = selected,
            onClick = onClick,
            modifier = chipSemantics,
            shape = shape,
            color = containerColor.value,
        ) {
            HawkinsChipContent(
                type = type,
                borderColor = borderColor,
                borderShape = shape,
                selected = selected,
                hasSingleIcon = hasSingleIcon,
                configValues = configValues,
                iconBefore = iconBefore,
                iconAfter = iconAfter,
                text = text,
                chipTheme = chipTheme,
                foregroundColor = foreground.value,
            )
        }
    }
}

/**
 * Draws everything inside the Surface. It receives already-resolved colors and sizes, so it holds
 * no logic about the enabled state.
 */
@Composable
private fun HawkinsChipContent(
    type: ChipBorderStyle,
    borderColor: Color,
    borderShape: RoundedCornerShape,
    selected: Boolean,
    hasSingleIcon: Boolean,
    configValues: InternalHawkinsChipSize,
    iconBefore: ChipIcon?,
    iconAfter: HawkinsIcon?,
    text: String?,
    chipTheme: HawkinsTheme.Chip,
    foregroundColor: Color,
    modifier: Modifier = Modifier,
) {
    // Borderless never draws an outline. Border draws one only while unselected, so a selected
    // chip relies on its fill color alone.
    val modifierWithBorder =
        when (type) {
            ChipBorderStyle.Borderless -> modifier
            ChipBorderStyle.Border -> {
                if (selected) {
                    modifier
                } else {
                    modifier.border(
                        BorderStroke(chipTheme.dimensions.borderWidth, borderColor),
                        borderShape,
                    )
                }
            }
        }

    // A single-icon chip gets no horizontal padding because its width is already fixed by the
    // square size. Other chips pad both sides equally.
    val padding =
        if (hasSingleIcon) {
            PaddingValues(top = configValues.topPadding, bottom = configValues.bottomPadding)
        } else {
            PaddingValues(
                start = configValues.horizontalPadding,
                top = configValues.topPadding,
                end = configValues.horizontalPadding,
                bottom = configValues.bottomPadding,
            )
        }

    // Padding is added after the border, so it sits inside the outline.
    val paddingModifier = modifierWithBorder.padding(padding)

    // Children are spaced by spaceBetweenAccessoryText and centered vertically. The gap only
    // applies when there are two or more children.
    Row(
        modifier = paddingModifier,
        horizontalArrangement = Arrangement.spacedBy(chipTheme.dimensions.spaceBetweenAccessoryText),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Only one leading element is drawn, chosen in this order: an Icon, then a Pictogram, then
        // the close-icon fallback when the chip is completely empty.
        if (iconBefore is ChipIcon.Icon) {
            // With no text the icon sits in a box that fills the chip and is centered in it.
            if (text == null) {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.TopStart,
                ) {
                    Icon(iconBefore, configValues, foregroundColor, Modifier.align(Alignment.Center))
                }
            } else {
                Icon(iconBefore, configValues, foregroundColor)
            }
        } else if (iconBefore is ChipIcon.Pictogram) {
            if (text == null) {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // The pictogram is centered with no explicit size, so its size comes from the
                    // painter and the fixed chip box.
                    Pictogram(iconBefore, hasSingleIcon, Modifier.align(Alignment.Center))
                }
            } else {
                // Next to text the pictogram is constrained to iconSizeDp, which is 21 or 24 dp.
                Pictogram(iconBefore, hasSingleIcon, Modifier.size(configValues.iconSizeDp))
            }
        } else if (iconBefore == null && text == null && iconAfter == null) {
            // An empty chip shows a close icon.
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.TopStart,
            ) {
                // Unlike the leading icons, this fallback icon carries a content description and
                // is always Small, whatever the chip size.
                HawkinsIconImage(
                    X,
                    stringResource(R.string.accessibility_close_button),
                    Modifier.align(Alignment.Center),
                    HawkinsIconSize.Small,
                    foregroundColor,
                )
            }
        }
        // Text uses the size's typography and the animated foreground color. The Column only
        // anchors it to the vertical center of the Row.
        if (text != null) {
            Column(
                modifier = Modifier.align(Alignment.CenterVertically),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                HawkinsText(
                    text,
                    foregroundColor,
                    configValues.typography,
                )
            }
        }
        // The trailing icon reuses its own name() as its content description and is tinted with
        // the animated foreground.
        if (iconAfter != null) {
            HawkinsIconImage(
                iconAfter,
                iconAfter.name(),
                size = configValues.iconSize,
                tint = foregroundColor,
            )
        }
    }
}

/**
 * Draws a leading ChipIcon.Icon as a tinted vector at the chip's icon size. It passes a null
 * content description, so it is decorative and any text carries the meaning.
 */
@Composable
private fun Icon(
    iconBefore: ChipIcon.Icon,
    configValues: InternalHawkinsChipSize,
    foregroundColor: Color,
    pictogramModifier: Modifier = Modifier,
) {
    HawkinsIconImage(
        iconBefore.image,
        null,
        pictogramModifier,
        configValues.iconSize,
        foregroundColor,
    )
}

/**
 * Draws a leading ChipIcon.Pictogram from its drawable resource, untinted and with no content
 * description.
 */
@Composable
private fun Pictogram(
    iconBefore: ChipIcon.Pictogram,
    hasSingleIcon: Boolean,
    pictogramModifier: Modifier,
) {
    // The 4 dp vertical inset only applies when the pictogram is the chip's single icon, so it
    // does not touch the chip edges.
    Image(
        painter = painterResource(iconBefore.drawable),
        contentDescription = null,
        modifier = pictogramModifier
            .padding(
                horizontal = 0.dp,
                vertical = if (hasSingleIcon) 4.dp else 0.dp,
            ),
    )
}
