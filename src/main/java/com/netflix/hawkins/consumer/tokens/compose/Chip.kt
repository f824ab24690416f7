package com.netflix.hawkins.consumer.tokens.compose

import androidx.compose.runtime.Composable
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.color.ChipBorder
import com.netflix.hawkins.consumer.tokens.color.ChipBorderDisabled
import com.netflix.hawkins.consumer.tokens.color.ChipForeground
import com.netflix.hawkins.consumer.tokens.color.ChipForegroundDisabled
import com.netflix.hawkins.consumer.tokens.color.ChipForegroundSelected
import com.netflix.hawkins.consumer.tokens.color.ChipForegroundSelectedDisabled
import com.netflix.hawkins.consumer.tokens.color.ChipSurface
import com.netflix.hawkins.consumer.tokens.color.ChipSurfaceDisabled
import com.netflix.hawkins.consumer.tokens.color.ChipSurfacePressed
import com.netflix.hawkins.consumer.tokens.color.ChipSurfaceRipple
import com.netflix.hawkins.consumer.tokens.color.ChipSurfaceSelected
import com.netflix.hawkins.consumer.tokens.color.ChipSurfaceSelectedDisabled
import com.netflix.hawkins.consumer.tokens.color.ChipSurfaceSelectedPressed
import com.netflix.hawkins.consumer.tokens.color.ChipSurfaceSelectedRipple
import com.netflix.hawkins.consumer.tokens.dimension.ChipBorderRadius
import com.netflix.hawkins.consumer.tokens.dimension.ChipBorderRadiusBottomEnd
import com.netflix.hawkins.consumer.tokens.dimension.ChipBorderRadiusBottomStart
import com.netflix.hawkins.consumer.tokens.dimension.ChipBorderRadiusSmall
import com.netflix.hawkins.consumer.tokens.dimension.ChipBorderRadiusSmallBottomEnd
import com.netflix.hawkins.consumer.tokens.dimension.ChipBorderRadiusSmallBottomStart
import com.netflix.hawkins.consumer.tokens.dimension.ChipBorderRadiusSmallTopEnd
import com.netflix.hawkins.consumer.tokens.dimension.ChipBorderRadiusSmallTopStart
import com.netflix.hawkins.consumer.tokens.dimension.ChipBorderRadiusTopEnd
import com.netflix.hawkins.consumer.tokens.dimension.ChipBorderRadiusTopStart
import com.netflix.hawkins.consumer.tokens.dimension.ChipBorderWidth
import com.netflix.hawkins.consumer.tokens.dimension.ChipSpaceBetweenAccessoryText
import com.netflix.hawkins.consumer.tokens.dimension.ChipSpaceBottom
import com.netflix.hawkins.consumer.tokens.dimension.ChipSpaceBottomSmall
import com.netflix.hawkins.consumer.tokens.dimension.ChipSpaceHorizontal
import com.netflix.hawkins.consumer.tokens.dimension.ChipSpaceHorizontalSmall
import com.netflix.hawkins.consumer.tokens.dimension.ChipSpaceTop
import com.netflix.hawkins.consumer.tokens.dimension.ChipSpaceTopSmall
import com.netflix.hawkins.consumer.tokens.typography.ChipText
import com.netflix.hawkins.consumer.tokens.typography.ChipTextSmall

/**
 * Chip tokens, resolved from the chip colour, dimension and typography tokens of the current
 * theme and colour scheme.
 */
@Composable
public fun ComponentTokens.chip(): HawkinsTheme.Chip =
    HawkinsTheme.Chip(
        colors = HawkinsTheme.Chip.Colors(
            border = resolveColor(ChipBorder),
            borderDisabled = resolveColor(ChipBorderDisabled),
            foreground = resolveColor(ChipForeground),
            foregroundDisabled = resolveColor(ChipForegroundDisabled),
            foregroundSelected = resolveColor(ChipForegroundSelected),
            foregroundSelectedDisabled = resolveColor(ChipForegroundSelectedDisabled),
            surface = resolveColor(ChipSurface),
            surfaceDisabled = resolveColor(ChipSurfaceDisabled),
            surfacePressed = resolveColor(ChipSurfacePressed),
            surfaceRipple = resolveColor(ChipSurfaceRipple),
            surfaceSelected = resolveColor(ChipSurfaceSelected),
            surfaceSelectedDisabled = resolveColor(ChipSurfaceSelectedDisabled),
            surfaceSelectedPressed = resolveColor(ChipSurfaceSelectedPressed),
            surfaceSelectedRipple = resolveColor(ChipSurfaceSelectedRipple),
        ),
        dimensions = HawkinsTheme.Chip.Dimensions(
            borderRadius = resolveDimension(ChipBorderRadius),
            borderRadiusSmall = resolveDimension(ChipBorderRadiusSmall),
            borderWidth = resolveDimension(ChipBorderWidth),
            spaceBetweenAccessoryText = resolveDimension(ChipSpaceBetweenAccessoryText),
            spaceBottom = resolveDimension(ChipSpaceBottom),
            spaceBottomSmall = resolveDimension(ChipSpaceBottomSmall),
            spaceHorizontal = resolveDimension(ChipSpaceHorizontal),
            spaceHorizontalSmall = resolveDimension(ChipSpaceHorizontalSmall),
            spaceTop = resolveDimension(ChipSpaceTop),
            spaceTopSmall = resolveDimension(ChipSpaceTopSmall),
            borderRadiusTopStart = resolveDimension(ChipBorderRadiusTopStart),
            borderRadiusTopEnd = resolveDimension(ChipBorderRadiusTopEnd),
            borderRadiusBottomStart = resolveDimension(ChipBorderRadiusBottomStart),
            borderRadiusBottomEnd = resolveDimension(ChipBorderRadiusBottomEnd),
            borderRadiusSmallTopStart = resolveDimension(ChipBorderRadiusSmallTopStart),
            borderRadiusSmallTopEnd = resolveDimension(ChipBorderRadiusSmallTopEnd),
            borderRadiusSmallBottomStart = resolveDimension(ChipBorderRadiusSmallBottomStart),
            borderRadiusSmallBottomEnd = resolveDimension(ChipBorderRadiusSmallBottomEnd),
        ),
        typographies = HawkinsTheme.Chip.Typographies(
            text = resolveTextStyle(ChipText),
            textSmall = resolveTextStyle(ChipTextSmall),
        ),
    )
