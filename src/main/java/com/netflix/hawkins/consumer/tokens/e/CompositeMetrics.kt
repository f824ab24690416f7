/*
 * Assembles the icon-button part of the theme by resolving every imported icon-button color token
 * and dimension token and packing them into one HawkinsTheme.ButtonIcon. The values reach the
 * Colors and Dimensions constructors by position, so the order of each argument list is the only
 * thing that ties a token to its slot. Nothing is cached or shared between calls: each call
 * resolves all tokens again and builds new objects. Because the entry point is composable, Compose
 * only lets it be called from other composable code, inside a composition.
 */
package com.netflix.hawkins.consumer.tokens.e

import androidx.compose.runtime.Composable
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.compose.ComponentTokens
import com.netflix.hawkins.consumer.tokens.compose.resolveColor
import com.netflix.hawkins.consumer.tokens.compose.resolveDimension
import com.netflix.hawkins.consumer.tokens.color.ButtonIconBorderBrand
import com.netflix.hawkins.consumer.tokens.color.ButtonIconBorderBrandDisabled
import com.netflix.hawkins.consumer.tokens.color.ButtonIconBorderBrandPressed
import com.netflix.hawkins.consumer.tokens.color.ButtonIconBorderSupplemental
import com.netflix.hawkins.consumer.tokens.color.ButtonIconBorderSupplementalDisabled
import com.netflix.hawkins.consumer.tokens.color.ButtonIconBorderSupplementalPressed
import com.netflix.hawkins.consumer.tokens.color.ButtonIconForegroundBrand
import com.netflix.hawkins.consumer.tokens.color.ButtonIconForegroundBrandDisabled
import com.netflix.hawkins.consumer.tokens.color.ButtonIconForegroundPrimary
import com.netflix.hawkins.consumer.tokens.color.ButtonIconForegroundPrimaryDisabled
import com.netflix.hawkins.consumer.tokens.color.ButtonIconForegroundSecondary
import com.netflix.hawkins.consumer.tokens.color.ButtonIconForegroundSecondaryDisabled
import com.netflix.hawkins.consumer.tokens.color.ButtonIconForegroundSupplemental
import com.netflix.hawkins.consumer.tokens.color.ButtonIconForegroundSupplementalDisabled
import com.netflix.hawkins.consumer.tokens.color.ButtonIconForegroundTertiary
import com.netflix.hawkins.consumer.tokens.color.ButtonIconForegroundTertiaryDisabled
import com.netflix.hawkins.consumer.tokens.color.ButtonIconSurfaceBrand
import com.netflix.hawkins.consumer.tokens.color.ButtonIconSurfaceBrandDisabled
import com.netflix.hawkins.consumer.tokens.color.ButtonIconSurfaceBrandPressed
import com.netflix.hawkins.consumer.tokens.color.ButtonIconSurfaceBrandRipple
import com.netflix.hawkins.consumer.tokens.color.ButtonIconSurfacePrimary
import com.netflix.hawkins.consumer.tokens.color.ButtonIconSurfacePrimaryDisabled
import com.netflix.hawkins.consumer.tokens.color.ButtonIconSurfacePrimaryPressed
import com.netflix.hawkins.consumer.tokens.color.ButtonIconSurfacePrimaryRipple
import com.netflix.hawkins.consumer.tokens.color.ButtonIconSurfaceSecondary
import com.netflix.hawkins.consumer.tokens.color.ButtonIconSurfaceSecondaryDisabled
import com.netflix.hawkins.consumer.tokens.color.ButtonIconSurfaceSecondaryPressed
import com.netflix.hawkins.consumer.tokens.color.ButtonIconSurfaceSecondaryRipple
import com.netflix.hawkins.consumer.tokens.color.ButtonIconSurfaceSupplemental
import com.netflix.hawkins.consumer.tokens.color.ButtonIconSurfaceSupplementalDisabled
import com.netflix.hawkins.consumer.tokens.color.ButtonIconSurfaceSupplementalPressed
import com.netflix.hawkins.consumer.tokens.color.ButtonIconSurfaceSupplementalRipple
import com.netflix.hawkins.consumer.tokens.color.ButtonIconSurfaceTertiary
import com.netflix.hawkins.consumer.tokens.color.ButtonIconSurfaceTertiaryPressed
import com.netflix.hawkins.consumer.tokens.color.ButtonIconSurfaceTertiaryRipple
import com.netflix.hawkins.consumer.tokens.dimension.ButtonIconBorderRadius
import com.netflix.hawkins.consumer.tokens.dimension.ButtonIconBorderRadiusLarge
import com.netflix.hawkins.consumer.tokens.dimension.ButtonIconBorderRadiusSmall
import com.netflix.hawkins.consumer.tokens.dimension.ButtonIconBorderWidth
import com.netflix.hawkins.consumer.tokens.dimension.ButtonIconSpace
import com.netflix.hawkins.consumer.tokens.dimension.ButtonIconSpaceLarge
import com.netflix.hawkins.consumer.tokens.dimension.ButtonIconSpaceSmall

/**
 * Stateless holder with no fields; its one entry point builds a new ButtonIcon on every call.
 */
object CompositeMetrics {

    @JvmStatic
    @Composable
    fun set(metrics: ComponentTokens): HawkinsTheme.ButtonIcon {

        // Thirty-five color tokens are passed by position, grouped as six border colors, then ten
        // foreground colors, then nineteen surface colors. Within each group the roles run brand,
        // primary, secondary, supplemental, tertiary where that role exists, and each base color
        // is followed by its state variants in the order disabled, pressed, ripple. If a token is
        // inserted or moved here without the same change in the Colors parameter list, a color
        // lands in the wrong slot, such as a pressed surface drawn as a disabled one. The compiler
        // cannot flag this, because every argument has the same type.
        val colors = HawkinsTheme.ButtonIcon.Colors(

            resolveColor(ButtonIconBorderBrand),

            resolveColor(ButtonIconBorderBrandDisabled),

            resolveColor(ButtonIconBorderBrandPressed),
            resolveColor(ButtonIconBorderSupplemental),

            resolveColor(ButtonIconBorderSupplementalDisabled),
            resolveColor(ButtonIconBorderSupplementalPressed),
            resolveColor(ButtonIconForegroundBrand),
            resolveColor(ButtonIconForegroundBrandDisabled),

            resolveColor(ButtonIconForegroundPrimary),
            resolveColor(ButtonIconForegroundPrimaryDisabled),

            resolveColor(ButtonIconForegroundSecondary),
            resolveColor(ButtonIconForegroundSecondaryDisabled),
            resolveColor(ButtonIconForegroundSupplemental),

            resolveColor(ButtonIconForegroundSupplementalDisabled),
            resolveColor(ButtonIconForegroundTertiary),
            resolveColor(ButtonIconForegroundTertiaryDisabled),
            resolveColor(ButtonIconSurfaceBrand),

            resolveColor(ButtonIconSurfaceBrandDisabled),

            resolveColor(ButtonIconSurfaceBrandPressed),
            resolveColor(ButtonIconSurfaceBrandRipple),
            resolveColor(ButtonIconSurfacePrimary),
            resolveColor(ButtonIconSurfacePrimaryDisabled),

            resolveColor(ButtonIconSurfacePrimaryPressed),
            resolveColor(ButtonIconSurfacePrimaryRipple),
            resolveColor(ButtonIconSurfaceSecondary),
            resolveColor(ButtonIconSurfaceSecondaryDisabled),
            resolveColor(ButtonIconSurfaceSecondaryPressed),
            resolveColor(ButtonIconSurfaceSecondaryRipple),
            resolveColor(ButtonIconSurfaceSupplemental),
            resolveColor(ButtonIconSurfaceSupplementalDisabled),
            resolveColor(ButtonIconSurfaceSupplementalPressed),
            resolveColor(ButtonIconSurfaceSupplementalRipple),
            resolveColor(ButtonIconSurfaceTertiary),
            resolveColor(ButtonIconSurfaceTertiaryPressed),
            resolveColor(ButtonIconSurfaceTertiaryRipple),
        )

        // The values here are also positional. Keep this order in step with the
        // HawkinsTheme.ButtonIcon.Dimensions parameter order.
        val dimensions = HawkinsTheme.ButtonIcon.Dimensions(

            resolveDimension(ButtonIconBorderRadius),

            resolveDimension(ButtonIconBorderRadiusLarge),

            resolveDimension(ButtonIconBorderRadiusSmall),

            resolveDimension(ButtonIconBorderWidth),

            resolveDimension(ButtonIconSpace),

            resolveDimension(ButtonIconSpaceLarge),

            resolveDimension(ButtonIconSpaceSmall),
        )

        // Both resolved groups go into the result unchanged, with colors passed before dimensions
        // to match the ButtonIcon constructor's positional order.
        return HawkinsTheme.ButtonIcon(
            colors, dimensions
        )
    }
}
