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
import com.netflix.hawkins.consumer.component.ripple.HawkinsRipple
import com.netflix.hawkins.consumer.component.ripple.rippleConfiguration
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.icons.CloseIcon
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.compose.HawkinsTokens
import com.netflix.hawkins.consumer.tokens.compose.chip
import com.netflix.hawkins.consumer.tokens.compose.resolveDimension
import com.netflix.hawkins.consumer.tokens.dimension.SingleIconBorderRadius
import com.netflix.hawkins.modifier.hawkinsModifier
import com.netflix.nfgsdk.R

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun InternalHawkinsChip(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    chipTheme: HawkinsTheme.Chip = HawkinsTokens.chip(),
    size: HawkinsChipSize = HawkinsChipSize.Standard,
    type: HawkinsChipType = HawkinsChipType.Borderless,
    enabled: Boolean = true,
    selected: Boolean = false,
    iconBefore: HawkinsChipIcon? = null,
    iconAfter: HawkinsIcon? = null,
    text: String? = null,
) {
    // Selected and enabled each pick their own color, so a disabled chip still looks selected when
    // it is.
    val backgroundColor = if (enabled && selected) {
        chipTheme.colors.surfaceSelected
    } else if (enabled) {
        chipTheme.colors.surface
    } else if (selected) {
        chipTheme.colors.surfaceSelectedDisabled
    } else {
        chipTheme.colors.surfaceDisabled
    }

    val foregroundColor = if (enabled && selected) {
        chipTheme.colors.foregroundSelected
    } else if (enabled) {
        chipTheme.colors.foreground
    } else if (selected) {
        chipTheme.colors.foregroundSelectedDisabled
    } else {
        chipTheme.colors.foregroundDisabled
    }

    // Foreground and background both fade over 150 ms at a linear rate when the state changes.
    val foreground = animateColorAsState(
        foregroundColor,
        tween(150, easing = LinearEasing),
        "Selected state fade in foreground",
    )

    // The height is kept as a plain Int and turned into dp where it is used. Paddings, icon sizes,
    // corner radii and text style all change with the size.
    val configValues =
        when (size) {
            HawkinsChipSize.Small -> ChipConfigValues(
                32,
                chipTheme.dimensions.spaceHorizontalSmall,
                chipTheme.dimensions.spaceTopSmall,
                chipTheme.dimensions.spaceBottomSmall,
                HawkinsIconSize.Small,
                21.dp,
                RoundedCornerShape(
                    chipTheme.dimensions.borderRadiusSmallTopStart,
                    chipTheme.dimensions.borderRadiusSmallTopEnd,
                    chipTheme.dimensions.borderRadiusSmallBottomEnd,
                    chipTheme.dimensions.borderRadiusSmallBottomStart,
                ),
                chipTheme.typographies.textSmall,
            )
            HawkinsChipSize.Standard -> ChipConfigValues(
                40,
                chipTheme.dimensions.spaceHorizontal,
                chipTheme.dimensions.spaceTop,
                chipTheme.dimensions.spaceBottom,
                HawkinsIconSize.Standard,
                24.dp,
                RoundedCornerShape(
                    chipTheme.dimensions.borderRadiusTopStart,
                    chipTheme.dimensions.borderRadiusTopEnd,
                    chipTheme.dimensions.borderRadiusBottomEnd,
                    chipTheme.dimensions.borderRadiusBottomStart,
                ),
                chipTheme.typographies.text,
            )
        }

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

    val rippleColors = HawkinsRipple(chipTheme.colors.surfaceRipple)
    // The border color depends only on whether the chip is enabled, not on whether it is selected.
    val borderColor =
        if (enabled) {
            chipTheme.colors.border
        } else {
            chipTheme.colors.borderDisabled
        }

    val shape =
        if (hasSingleIcon) {
            // A single-icon chip ignores the per-corner radii of its size and uses one shared
            // radius on all corners.
            RoundedCornerShape(resolveDimension(SingleIconBorderRadius))
        } else {
            configValues.shape
        }

    // A single-icon chip is a fixed square, for example 32 × 32 dp when Small. Chips with text
    // only get a minimum height, so they can grow taller when the text needs it.
    val chipModifier =
        if (hasSingleIcon) {
            modifier
                .hawkinsModifier()
                .size(configValues.height.dp)
        } else {
            modifier
                .hawkinsModifier()
                .defaultMinSize(
                    minHeight = configValues.height.dp
                )
        }

    // Screen readers announce the chip as a checkbox. Its checked state comes from the `selected`
    // value passed to Surface.
    val chipSemantics = chipModifier.semantics {
        role = Role.Checkbox
    }

    // Material3 normally pads clickable components out to a minimum touch target. Clearing it here
    // keeps the chip at exactly its configured height (32 or 40 dp), and the ripple uses the
    // chip's own surfaceRipple color.
    CompositionLocalProvider(
        LocalMinimumInteractiveComponentSize provides Dp.Unspecified,
        LocalRippleConfiguration provides rippleConfiguration(rippleColors),
    ) {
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

@Composable
private fun HawkinsChipContent(
    type: HawkinsChipType,
    borderColor: Color,
    borderShape: RoundedCornerShape,
    selected: Boolean,
    hasSingleIcon: Boolean,
    configValues: ChipConfigValues,
    iconBefore: HawkinsChipIcon?,
    iconAfter: HawkinsIcon?,
    text: String?,
    chipTheme: HawkinsTheme.Chip,
    foregroundColor: Color,
    modifier: Modifier = Modifier,
) {
    val modifierWithBorder =
        when (type) {
            HawkinsChipType.Borderless -> modifier
            HawkinsChipType.Border -> {
                // A selected Border chip drops its outline and relies on the selected surface
                // color alone.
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

    val padding =
        if (hasSingleIcon) {
            // No horizontal padding, so the icon stays centered in the square chip.
            PaddingValues(top = configValues.topPadding, bottom = configValues.bottomPadding)
        } else {
            PaddingValues(
                start = configValues.horizontalPadding,
                top = configValues.topPadding,
                end = configValues.horizontalPadding,
                bottom = configValues.bottomPadding,
            )
        }

    // The border is applied before the padding, so it is drawn at the chip's outer edge and the
    // padding insets only the content.
    val paddingModifier = modifierWithBorder.padding(padding)

    Row(
        modifier = paddingModifier,
        horizontalArrangement = Arrangement.spacedBy(chipTheme.dimensions.spaceBetweenAccessoryText),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Without text, the icon is centered in a box that fills the whole chip. With text, it
        // sits inline before the label.
        if (iconBefore is HawkinsChipIcon.Icon) {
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
        } else if (iconBefore is HawkinsChipIcon.Pictogram) {
            if (text == null) {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.TopStart,
                ) {
                    Pictogram(iconBefore, hasSingleIcon, Modifier.align(Alignment.Center))
                }
            } else {
                // Next to text, a pictogram is held to the size's pictogram size: 21 dp for Small
                // and 24 dp for Standard.
                Pictogram(iconBefore, hasSingleIcon, Modifier.size(configValues.pictogramSize))
            }
        } else if (iconBefore == null && text == null && iconAfter == null) {
            // An empty chip shows a close icon.
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.TopStart,
            ) {
                // The close icon is always Small, whatever the chip size, and it carries the
                // close-button description for accessibility.
                HawkinsIconImage(
                    CloseIcon,
                    stringResource(R.string.accessibility_close_button),
                    Modifier.align(Alignment.Center),
                    HawkinsIconSize.Small,
                    foregroundColor,
                )
            }
        }
        if (text != null) {
            Column(
                modifier = Modifier.align(Alignment.CenterVertically),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                HawkinsText(
                    text,
                    foregroundColor,
                    configValues.textStyle,
                )
            }
        }
        if (iconAfter != null) {
            HawkinsIconImage(
                iconAfter,
                iconAfter.contentDescription,
                size = configValues.iconSize,
                tint = foregroundColor,
            )
        }
    }
}

@Composable
private fun Icon(
    iconBefore: HawkinsChipIcon.Icon,
    configValues: ChipConfigValues,
    foregroundColor: Color,
    pictogramModifier: Modifier = Modifier,
) {
    // The leading icon has no content description, so screen readers skip it. A trailing icon
    // instead uses its own description.
    HawkinsIconImage(
        iconBefore.icon,
        null,
        pictogramModifier,
        configValues.iconSize,
        foregroundColor,
    )
}

@Composable
private fun Pictogram(
    iconBefore: HawkinsChipIcon.Pictogram,
    hasSingleIcon: Boolean,
    pictogramModifier: Modifier,
) {
    Image(
        painter = painterResource(iconBefore.drawableRes),
        contentDescription = null,
        modifier = pictogramModifier
            .padding(
                horizontal = 0.dp,
                vertical = if (hasSingleIcon) 4.dp else 0.dp,
            ),
    )
}
