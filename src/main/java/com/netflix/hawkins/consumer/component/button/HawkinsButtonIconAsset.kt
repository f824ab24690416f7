/*
 * Draws one icon button: a square-sized, rounded Surface whose colours, border and inner padding
 * are read from the ButtonIcon theme according to the button's size, type and enabled state. The
 * content colour is chosen first and exposed through LocalContentColor for everything composed
 * below. Inside the Surface, a padded, centred Box holds either a themed icon image or content
 * supplied by the caller. When callers pass no enabled value, it is read from ButtonEnabledLocal.
 */
package com.netflix.hawkins.consumer.component.button

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

import com.netflix.hawkins.consumer.component.icon.HawkinsIconImage
import com.netflix.hawkins.consumer.component.icon.HawkinsIconSize
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.compose.ComponentTokens
import com.netflix.hawkins.consumer.tokens.e.CompositeMetrics

/**
 * Used internally to render the different types of icon assets in the IconButton component.
 *
 * @param icon HawkinsButtonIconAssetType - The icon asset to be rendered.
 * @param size HawkinsButtonSize - The possible sizes of a button.
 * @param type HawkinsButtonType - The possible styles of a button.
 * @param modifier Modifier - The modifier applied to the button container.
 * @param buttonIconTheme HawkinsTheme.ButtonIcon - The theme applied to the icon button.
 * @param enabled Boolean - Whether the button is enabled or disabled.
 */
@Composable
internal fun HawkinsButtonIconAsset(
    icon: HawkinsButtonIconAssetType,
    size: HawkinsButtonSize,
    type: HawkinsButtonType,
    modifier: Modifier = Modifier,
    buttonIconTheme: HawkinsTheme.ButtonIcon = CompositeMetrics.set(ComponentTokens),
    enabled: Boolean = ButtonEnabledLocal.getEnabledLocal().current,
) {
    val iconButtonColors = getButtonColors(buttonIconTheme, type)
    val iconButtonSize = buttonHeight(size)
    // Padding comes from one of three theme spacing tokens, one per size. The when has no else
    // branch, so adding a HawkinsButtonSize value will not compile until it gets a branch here.
    val paddingDp: Dp = when (size) {
        HawkinsButtonSize.Small -> buttonIconTheme.dimensions.spaceSmall
        HawkinsButtonSize.Standard -> buttonIconTheme.dimensions.space
        HawkinsButtonSize.Large -> buttonIconTheme.dimensions.spaceLarge
    }
    val cornerRadius: Dp = buttonCornerRadius(buttonIconTheme, size)

    // Picks the enabled or disabled content colour once and provides it to the whole subtree, so
    // the icon and any custom content see the same state-dependent colour.
    CompositionLocalProvider(
        LocalContentColor provides if (enabled) {
            iconButtonColors.contentColor
        } else {
            iconButtonColors.disabledContentColor
        },
    ) {
        Surface(
            modifier = modifier.size(iconButtonSize),
            shape = RoundedCornerShape(cornerRadius),
            color = if (enabled) {
                iconButtonColors.containerColor
            } else {
                iconButtonColors.disabledContainerColor
            },
            border = when (type to enabled) {
                HawkinsButtonType.Supplemental to true -> {
                    BorderStroke(
                        buttonIconTheme.dimensions.borderWidth,
                        buttonIconTheme.colors.borderSupplemental,
                    )
                }
                HawkinsButtonType.Supplemental to false -> {
                    BorderStroke(
                        buttonIconTheme.dimensions.borderWidth,
                        buttonIconTheme.colors.borderSupplementalDisabled,
                    )
                }
                HawkinsButtonType.Brand to true -> {
                    BorderStroke(
                        buttonIconTheme.dimensions.borderWidth,
                        buttonIconTheme.colors.borderBrand,
                    )
                }
                HawkinsButtonType.Brand to false -> {
                    BorderStroke(
                        buttonIconTheme.dimensions.borderWidth,
                        buttonIconTheme.colors.borderBrandDisabled,
                    )
                }
                else -> null
            },
        ) {
            Box(
                modifier = Modifier.padding(PaddingValues(paddingDp)),
                contentAlignment = Alignment.Center,
            ) {
                // The icon's size follows the button size only at the small end: Small uses the
                // Small icon size, while Standard and Large both use the Standard icon size.
                when (icon) {
                    is HawkinsButtonIconAssetType.Icon -> {
                        HawkinsIconImage(
                            icon = icon.icon,
                            contentDescription = null,
                            size = when (size) {
                                HawkinsButtonSize.Small -> HawkinsIconSize.Small
                                else -> HawkinsIconSize.Standard
                            },
                            tint = null,
                        )
                    }
                    is HawkinsButtonIconAssetType.Custom -> {
                        // Custom content is boxed at the fixed size from contentSize() and centred
                        // within the padding. For example, a Large button gives its content a 36dp
                        // box and a Small button a 16dp box, whatever the content would measure on
                        // its own.
                        Box(
                            modifier = Modifier.size(size.contentSize()),
                            contentAlignment = Alignment.Center,
                        ) {
                            icon.content()
                        }
                    }
                }
            }
        }
    }
}
