package com.netflix.hawkins.consumer.tokens.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.color.ButtonSurfaceBrand
import com.netflix.hawkins.consumer.tokens.color.ButtonSurfaceBrandDisabled
import com.netflix.hawkins.consumer.tokens.color.ButtonSurfaceBrandPressed
import com.netflix.hawkins.consumer.tokens.color.ButtonSurfaceBrandRipple
import com.netflix.hawkins.consumer.tokens.color.ButtonSurfacePrimary
import com.netflix.hawkins.consumer.tokens.color.ButtonSurfacePrimaryDisabled
import com.netflix.hawkins.consumer.tokens.color.ButtonSurfacePrimaryPressed
import com.netflix.hawkins.consumer.tokens.color.ButtonSurfacePrimaryRipple
import com.netflix.hawkins.consumer.tokens.color.ButtonSurfaceSecondary
import com.netflix.hawkins.consumer.tokens.color.ButtonSurfaceSecondaryDisabled
import com.netflix.hawkins.consumer.tokens.color.ButtonSurfaceSecondaryPressed
import com.netflix.hawkins.consumer.tokens.color.ButtonSurfaceSecondaryRipple
import com.netflix.hawkins.consumer.tokens.color.ButtonSurfaceSupplemental
import com.netflix.hawkins.consumer.tokens.color.ButtonSurfaceSupplementalDisabled
import com.netflix.hawkins.consumer.tokens.color.ButtonSurfaceSupplementalPressed
import com.netflix.hawkins.consumer.tokens.color.ButtonSurfaceSupplementalRipple
import com.netflix.hawkins.consumer.tokens.color.ButtonSurfaceTertiary
import com.netflix.hawkins.consumer.tokens.color.ButtonSurfaceTertiaryPressed
import com.netflix.hawkins.consumer.tokens.color.ButtonSurfaceTertiaryRipple
import com.netflix.hawkins.consumer.tokens.dimension.ButtonSpaceBetweenIconText
import com.netflix.hawkins.consumer.tokens.dimension.ButtonSpaceBottomSmall
import com.netflix.hawkins.consumer.tokens.dimension.ButtonSpaceHorizontal
import com.netflix.hawkins.consumer.tokens.dimension.ButtonSpaceHorizontalLarge
import com.netflix.hawkins.consumer.tokens.dimension.ButtonSpaceHorizontalSmall
import com.netflix.hawkins.consumer.tokens.dimension.ButtonSpaceTop
import com.netflix.hawkins.consumer.tokens.dimension.ButtonSpaceTopLarge
import com.netflix.hawkins.consumer.tokens.dimension.ButtonSpaceTopSmall

/**
 * Button tokens; any part left out is resolved from the button color,
 * dimension and typography tokens of the current theme.
 */
@Composable
public fun button(
    components: ComponentTokens,
    colors: HawkinsTheme.Button.Colors =
        buttonColors(components),
    dimensions: HawkinsTheme.Button.Dimensions =
        HawkinsTheme.Button.Dimensions(
            resolveDimension(
                com.netflix.hawkins.consumer.tokens.dimension.ButtonBorderRadius
            ),
            resolveDimension(
                com.netflix.hawkins.consumer.tokens.dimension.ButtonBorderWidth
            ),
            resolveDimension(
                ButtonSpaceBetweenIconText
            ),
            resolveDimension(
                com.netflix.hawkins.consumer.tokens.dimension.ButtonSpaceBottom
            ),
            resolveDimension(
                com.netflix.hawkins.consumer.tokens.dimension.ButtonSpaceBottomLarge
            ),
            resolveDimension(
                ButtonSpaceBottomSmall
            ),
            resolveDimension(
                ButtonSpaceHorizontal
            ),
            resolveDimension(
                ButtonSpaceHorizontalLarge
            ),
            resolveDimension(
                ButtonSpaceHorizontalSmall
            ),
            resolveDimension(
                ButtonSpaceTop
            ),
            resolveDimension(
                ButtonSpaceTopLarge
            ),
            resolveDimension(
                ButtonSpaceTopSmall
            )
        ),
    typographies: HawkinsTheme.Button.Typographies =
        HawkinsTheme.Button.Typographies(
            resolveTextStyle(
                com.netflix.hawkins.consumer.tokens.typography.ButtonText
            ),
            resolveTextStyle(
                com.netflix.hawkins.consumer.tokens.typography.ButtonTextLarge
            ),
            resolveTextStyle(
                com.netflix.hawkins.consumer.tokens.typography.ButtonTextSmall
            )
        )
): HawkinsTheme.Button =
    HawkinsTheme.Button(
        colors,
        dimensions,
        typographies
    )

/**
 * Button colors; any color left out is resolved from its button color token.
 */
@Composable
public fun buttonColors(
    components: ComponentTokens,
    borderSupplemental: Color = resolveColor(
        com.netflix.hawkins.consumer.tokens.color.ButtonBorderSupplemental
    ),
    borderSupplementalDisabled: Color = resolveColor(
        com.netflix.hawkins.consumer.tokens.color.ButtonBorderSupplementalDisabled
    ),
    borderSupplementalPressed: Color = resolveColor(
        com.netflix.hawkins.consumer.tokens.color.ButtonBorderSupplementalPressed
    ),
    foregroundBrand: Color = resolveColor(
        com.netflix.hawkins.consumer.tokens.color.ButtonForegroundBrand
    ),
    foregroundBrandDisabled: Color = resolveColor(
        com.netflix.hawkins.consumer.tokens.color.ButtonForegroundBrandDisabled
    ),
    foregroundPrimary: Color = resolveColor(
        com.netflix.hawkins.consumer.tokens.color.ButtonForegroundPrimary
    ),
    foregroundPrimaryDisabled: Color = resolveColor(
        com.netflix.hawkins.consumer.tokens.color.ButtonForegroundPrimaryDisabled
    ),
    foregroundSecondary: Color = resolveColor(
        com.netflix.hawkins.consumer.tokens.color.ButtonForegroundSecondary
    ),
    foregroundSecondaryDisabled: Color = resolveColor(
        com.netflix.hawkins.consumer.tokens.color.ButtonForegroundSecondaryDisabled
    ),
    foregroundSupplemental: Color = resolveColor(
        com.netflix.hawkins.consumer.tokens.color.ButtonForegroundSupplemental
    ),
    foregroundSupplementalDisabled: Color = resolveColor(
        com.netflix.hawkins.consumer.tokens.color.ButtonForegroundSupplementalDisabled
    ),
    foregroundTertiary: Color = resolveColor(
        com.netflix.hawkins.consumer.tokens.color.ButtonForegroundTertiary
    ),
    foregroundTertiaryDisabled: Color = resolveColor(
        com.netflix.hawkins.consumer.tokens.color.ButtonForegroundTertiaryDisabled
    ),
    surfaceBrand: Color = resolveColor(ButtonSurfaceBrand),
    surfaceBrandDisabled: Color = resolveColor(ButtonSurfaceBrandDisabled),
    surfaceBrandPressed: Color = resolveColor(ButtonSurfaceBrandPressed),
    surfaceBrandRipple: Color = resolveColor(ButtonSurfaceBrandRipple),
    surfacePrimary: Color = resolveColor(ButtonSurfacePrimary),
    surfacePrimaryDisabled: Color = resolveColor(ButtonSurfacePrimaryDisabled),
    surfacePrimaryPressed: Color = resolveColor(ButtonSurfacePrimaryPressed),
    surfacePrimaryRipple: Color = resolveColor(ButtonSurfacePrimaryRipple),
    surfaceSecondary: Color = resolveColor(ButtonSurfaceSecondary),
    surfaceSecondaryDisabled: Color = resolveColor(ButtonSurfaceSecondaryDisabled),
    surfaceSecondaryPressed: Color = resolveColor(ButtonSurfaceSecondaryPressed),
    surfaceSecondaryRipple: Color = resolveColor(ButtonSurfaceSecondaryRipple),
    surfaceSupplemental: Color = resolveColor(ButtonSurfaceSupplemental),
    surfaceSupplementalDisabled: Color = resolveColor(ButtonSurfaceSupplementalDisabled),
    surfaceSupplementalPressed: Color = resolveColor(ButtonSurfaceSupplementalPressed),
    surfaceSupplementalRipple: Color = resolveColor(ButtonSurfaceSupplementalRipple),
    surfaceTertiary: Color = resolveColor(ButtonSurfaceTertiary),
    surfaceTertiaryPressed: Color = resolveColor(ButtonSurfaceTertiaryPressed),
    surfaceTertiaryRipple: Color = resolveColor(ButtonSurfaceTertiaryRipple)
): HawkinsTheme.Button.Colors =
    HawkinsTheme.Button.Colors(
        borderSupplemental,
        borderSupplementalDisabled,
        borderSupplementalPressed,
        foregroundBrand,
        foregroundBrandDisabled,
        foregroundPrimary,
        foregroundPrimaryDisabled,
        foregroundSecondary,
        foregroundSecondaryDisabled,
        foregroundSupplemental,
        foregroundSupplementalDisabled,
        foregroundTertiary,
        foregroundTertiaryDisabled,
        surfaceBrand,
        surfaceBrandDisabled,
        surfaceBrandPressed,
        surfaceBrandRipple,
        surfacePrimary,
        surfacePrimaryDisabled,
        surfacePrimaryPressed,
        surfacePrimaryRipple,
        surfaceSecondary,
        surfaceSecondaryDisabled,
        surfaceSecondaryPressed,
        surfaceSecondaryRipple,
        surfaceSupplemental,
        surfaceSupplementalDisabled,
        surfaceSupplementalPressed,
        surfaceSupplementalRipple,
        surfaceTertiary,
        surfaceTertiaryPressed,
        surfaceTertiaryRipple
    )
