package com.netflix.hawkins.consumer.tokens.compose

import androidx.compose.runtime.Composable
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.color.CheckboxBorder
import com.netflix.hawkins.consumer.tokens.color.CheckboxBorderDisabled
import com.netflix.hawkins.consumer.tokens.color.CheckboxBorderError
import com.netflix.hawkins.consumer.tokens.color.CheckboxForeground
import com.netflix.hawkins.consumer.tokens.color.CheckboxForegroundDescription
import com.netflix.hawkins.consumer.tokens.color.CheckboxForegroundDescriptionDisabled
import com.netflix.hawkins.consumer.tokens.color.CheckboxForegroundLabel
import com.netflix.hawkins.consumer.tokens.color.CheckboxForegroundLabelDisabled
import com.netflix.hawkins.consumer.tokens.color.CheckboxForegroundMessageError
import com.netflix.hawkins.consumer.tokens.color.CheckboxSurface
import com.netflix.hawkins.consumer.tokens.color.CheckboxSurfaceRipple
import com.netflix.hawkins.consumer.tokens.color.CheckboxSurfaceSelected
import com.netflix.hawkins.consumer.tokens.color.CheckboxSurfaceSelectedDisabled
import com.netflix.hawkins.consumer.tokens.dimension.CheckboxBorderRadius
import com.netflix.hawkins.consumer.tokens.dimension.CheckboxBorderWidth
import com.netflix.hawkins.consumer.tokens.dimension.CheckboxSpaceBetweenText
import com.netflix.hawkins.consumer.tokens.dimension.CheckboxSpaceBetweenValidationIconMessage
import com.netflix.hawkins.consumer.tokens.dimension.CheckboxSpaceTextTop
import com.netflix.hawkins.consumer.tokens.typography.CheckboxTextLabel
import com.netflix.hawkins.consumer.tokens.typography.CheckboxTextMessage

/**
 * Checkbox tokens, resolved from the checkbox colour, dimension and typography tokens of the
 * current theme and colour scheme.
 */
@Composable
public fun ComponentTokens.checkbox(): HawkinsTheme.Checkbox =
    HawkinsTheme.Checkbox(
        colors = HawkinsTheme.Checkbox.Colors(
            border = resolveColor(CheckboxBorder),
            borderDisabled = resolveColor(CheckboxBorderDisabled),
            borderError = resolveColor(CheckboxBorderError),
            foreground = resolveColor(CheckboxForeground),
            foregroundDescription = resolveColor(CheckboxForegroundDescription),
            foregroundDescriptionDisabled = resolveColor(CheckboxForegroundDescriptionDisabled),
            foregroundLabel = resolveColor(CheckboxForegroundLabel),
            foregroundLabelDisabled = resolveColor(CheckboxForegroundLabelDisabled),
            foregroundMessageError = resolveColor(CheckboxForegroundMessageError),
            surface = resolveColor(CheckboxSurface),
            surfaceRipple = resolveColor(CheckboxSurfaceRipple),
            surfaceSelected = resolveColor(CheckboxSurfaceSelected),
            surfaceSelectedDisabled = resolveColor(CheckboxSurfaceSelectedDisabled),
        ),
        dimensions = HawkinsTheme.Checkbox.Dimensions(
            borderRadius = resolveDimension(CheckboxBorderRadius),
            borderWidth = resolveDimension(CheckboxBorderWidth),
            spaceBetweenText = resolveDimension(CheckboxSpaceBetweenText),
            spaceBetweenValidationIconMessage = resolveDimension(CheckboxSpaceBetweenValidationIconMessage),
            spaceTextTop = resolveDimension(CheckboxSpaceTextTop),
        ),
        typographies = HawkinsTheme.Checkbox.Typographies(
            textLabel = resolveTextStyle(CheckboxTextLabel),
            textMessage = resolveTextStyle(CheckboxTextMessage),
        ),
    )
