package com.netflix.hawkins.consumer.tokens.compose

import androidx.compose.runtime.Composable
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.color.InputBorder
import com.netflix.hawkins.consumer.tokens.color.InputBorderDisabled
import com.netflix.hawkins.consumer.tokens.color.InputBorderError
import com.netflix.hawkins.consumer.tokens.color.InputBorderFocused
import com.netflix.hawkins.consumer.tokens.color.InputBorderSuccess
import com.netflix.hawkins.consumer.tokens.color.InputBorderWarning
import com.netflix.hawkins.consumer.tokens.color.InputForegroundDescription
import com.netflix.hawkins.consumer.tokens.color.InputForegroundFilled
import com.netflix.hawkins.consumer.tokens.color.InputForegroundFilledDisabled
import com.netflix.hawkins.consumer.tokens.color.InputForegroundLabel
import com.netflix.hawkins.consumer.tokens.color.InputForegroundLabelDisabled
import com.netflix.hawkins.consumer.tokens.color.InputForegroundMessageChecking
import com.netflix.hawkins.consumer.tokens.color.InputForegroundMessageError
import com.netflix.hawkins.consumer.tokens.color.InputForegroundMessageSuccess
import com.netflix.hawkins.consumer.tokens.color.InputForegroundMessageWarning
import com.netflix.hawkins.consumer.tokens.color.InputSurface
import com.netflix.hawkins.consumer.tokens.color.InputSurfaceDisabled
import com.netflix.hawkins.consumer.tokens.dimension.InputBorderRadius
import com.netflix.hawkins.consumer.tokens.dimension.InputBorderWidth
import com.netflix.hawkins.consumer.tokens.dimension.InputSpaceBetweenIconText
import com.netflix.hawkins.consumer.tokens.dimension.InputSpaceBetweenValidationIconMessage
import com.netflix.hawkins.consumer.tokens.dimension.InputSpaceDescriptionTop
import com.netflix.hawkins.consumer.tokens.dimension.InputSpaceHorizontal
import com.netflix.hawkins.consumer.tokens.dimension.InputSpaceValidationIconVertical
import com.netflix.hawkins.consumer.tokens.dimension.InputSpaceValidationTop
import com.netflix.hawkins.consumer.tokens.dimension.InputSpaceVertical
import com.netflix.hawkins.consumer.tokens.dimension.InputSpaceVerticalFilled
import com.netflix.hawkins.consumer.tokens.typography.InputTextFilled
import com.netflix.hawkins.consumer.tokens.typography.InputTextLabel
import com.netflix.hawkins.consumer.tokens.typography.InputTextLabelFilled
import com.netflix.hawkins.consumer.tokens.typography.InputTextMessage

/**
 * Text area tokens. A text area is an input that grows to several lines, so it takes the input
 * colour, dimension and typography tokens of the current theme and colour scheme.
 */
@Composable
public fun ComponentTokens.inputTextArea(): HawkinsTheme.InputTextArea =
    HawkinsTheme.InputTextArea(
        colors = HawkinsTheme.InputTextArea.Colors(
            border = resolveColor(InputBorder),
            borderDisabled = resolveColor(InputBorderDisabled),
            borderError = resolveColor(InputBorderError),
            borderFocused = resolveColor(InputBorderFocused),
            borderSuccess = resolveColor(InputBorderSuccess),
            borderWarning = resolveColor(InputBorderWarning),
            foregroundDescription = resolveColor(InputForegroundDescription),
            foregroundFilled = resolveColor(InputForegroundFilled),
            foregroundFilledDisabled = resolveColor(InputForegroundFilledDisabled),
            foregroundLabel = resolveColor(InputForegroundLabel),
            foregroundLabelDisabled = resolveColor(InputForegroundLabelDisabled),
            foregroundMessageChecking = resolveColor(InputForegroundMessageChecking),
            foregroundMessageError = resolveColor(InputForegroundMessageError),
            foregroundMessageSuccess = resolveColor(InputForegroundMessageSuccess),
            foregroundMessageWarning = resolveColor(InputForegroundMessageWarning),
            surface = resolveColor(InputSurface),
            surfaceDisabled = resolveColor(InputSurfaceDisabled),
        ),
        dimensions = HawkinsTheme.InputTextArea.Dimensions(
            borderRadius = resolveDimension(InputBorderRadius),
            borderWidth = resolveDimension(InputBorderWidth),
            spaceBetweenIconText = resolveDimension(InputSpaceBetweenIconText),
            spaceBetweenValidationIconMessage = resolveDimension(InputSpaceBetweenValidationIconMessage),
            spaceDescriptionTop = resolveDimension(InputSpaceDescriptionTop),
            spaceHorizontal = resolveDimension(InputSpaceHorizontal),
            spaceValidationIconVertical = resolveDimension(InputSpaceValidationIconVertical),
            spaceValidationTop = resolveDimension(InputSpaceValidationTop),
            spaceVertical = resolveDimension(InputSpaceVertical),
            spaceVerticalFilled = resolveDimension(InputSpaceVerticalFilled),
        ),
        typographies = HawkinsTheme.InputTextArea.Typographies(
            textFilled = resolveTextStyle(InputTextFilled),
            textLabel = resolveTextStyle(InputTextLabel),
            textLabelFilled = resolveTextStyle(InputTextLabelFilled),
            textMessage = resolveTextStyle(InputTextMessage),
        ),
    )
