package com.netflix.hawkins.consumer.tokens.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.colors.InputPinCodeBorder
import com.netflix.hawkins.consumer.tokens.colors.InputPinCodeBorderDisabled
import com.netflix.hawkins.consumer.tokens.colors.InputPinCodeBorderError
import com.netflix.hawkins.consumer.tokens.colors.InputPinCodeBorderFocused
import com.netflix.hawkins.consumer.tokens.colors.InputPinCodeBorderSuccess
import com.netflix.hawkins.consumer.tokens.colors.InputPinCodeBorderWarning
import com.netflix.hawkins.consumer.tokens.colors.InputPinCodeForeground
import com.netflix.hawkins.consumer.tokens.colors.InputPinCodeForegroundDescription
import com.netflix.hawkins.consumer.tokens.colors.InputPinCodeForegroundDisabled
import com.netflix.hawkins.consumer.tokens.colors.InputPinCodeForegroundMessageError
import com.netflix.hawkins.consumer.tokens.colors.InputPinCodeForegroundMessageSuccess
import com.netflix.hawkins.consumer.tokens.colors.InputPinCodeForegroundMessageWarning
import com.netflix.hawkins.consumer.tokens.colors.InputPinCodeSurface
import com.netflix.hawkins.consumer.tokens.colors.InputPinCodeSurfaceDisabled
import com.netflix.hawkins.consumer.tokens.colors.InputPinCodeSurfaceRipple
import com.netflix.hawkins.consumer.tokens.dimensions.InputPinCodeBorderRadius
import com.netflix.hawkins.consumer.tokens.dimensions.InputPinCodeBorderWidth
import com.netflix.hawkins.consumer.tokens.dimensions.InputPinCodeSpaceBetweenItems
import com.netflix.hawkins.consumer.tokens.dimensions.InputPinCodeSpaceDescriptionTop
import com.netflix.hawkins.consumer.tokens.dimensions.InputPinCodeSpaceHorizontal
import com.netflix.hawkins.consumer.tokens.dimensions.InputPinCodeSpaceHorizontalSmall
import com.netflix.hawkins.consumer.tokens.dimensions.InputPinCodeSpaceValidationIconVertical
import com.netflix.hawkins.consumer.tokens.dimensions.InputPinCodeSpaceValidationTop
import com.netflix.hawkins.consumer.tokens.dimensions.InputPinCodeSpaceVertical
import com.netflix.hawkins.consumer.tokens.dimensions.InputPinCodeSpaceVerticalSmall
import com.netflix.hawkins.consumer.tokens.typography.InputPinCodeText
import com.netflix.hawkins.consumer.tokens.typography.InputPinCodeTextMessage
import com.netflix.hawkins.consumer.tokens.typography.InputPinCodeTextSmall

// Builds the input pin code token set; each omitted part is resolved from the theme tokens.
@Composable
public fun inputPinCode(
    tokens: ComponentTokens,
    colors: HawkinsTheme.InputPinCode.Colors =
        inputPinCodeColors(
            tokens = tokens,
        ),
    dimensions: HawkinsTheme.InputPinCode.Dimensions =
        HawkinsTheme.InputPinCode.Dimensions(
            resolveDimension(InputPinCodeBorderRadius),
            resolveDimension(InputPinCodeBorderWidth),
            resolveDimension(InputPinCodeSpaceBetweenItems),
            resolveDimension(InputPinCodeSpaceDescriptionTop),
            resolveDimension(InputPinCodeSpaceHorizontal),
            resolveDimension(InputPinCodeSpaceHorizontalSmall),
            resolveDimension(InputPinCodeSpaceValidationIconVertical),
            resolveDimension(InputPinCodeSpaceValidationTop),
            resolveDimension(InputPinCodeSpaceVertical),
            resolveDimension(InputPinCodeSpaceVerticalSmall),
        ),
    typographies: HawkinsTheme.InputPinCode.Typographies =
        HawkinsTheme.InputPinCode.Typographies(
            resolveTextStyle(InputPinCodeText),
            resolveTextStyle(InputPinCodeTextMessage),
            resolveTextStyle(InputPinCodeTextSmall),
        ),
): HawkinsTheme.InputPinCode =
    HawkinsTheme.InputPinCode(
        colors,
        dimensions,
        typographies,
    )

// Builds the input pin code colors; each omitted color is resolved from its color token.
@Composable
public fun inputPinCodeColors(
    tokens: ComponentTokens,
    border: Color = resolveColor(InputPinCodeBorder),
    borderDisabled: Color = resolveColor(InputPinCodeBorderDisabled),
    borderError: Color = resolveColor(InputPinCodeBorderError),
    borderFocused: Color = resolveColor(InputPinCodeBorderFocused),
    borderSuccess: Color = resolveColor(InputPinCodeBorderSuccess),
    borderWarning: Color = resolveColor(InputPinCodeBorderWarning),
    foreground: Color = resolveColor(InputPinCodeForeground),
    foregroundDescription: Color = resolveColor(InputPinCodeForegroundDescription),
    foregroundDisabled: Color = resolveColor(InputPinCodeForegroundDisabled),
    foregroundMessageError: Color = resolveColor(InputPinCodeForegroundMessageError),
    foregroundMessageSuccess: Color = resolveColor(InputPinCodeForegroundMessageSuccess),
    foregroundMessageWarning: Color = resolveColor(InputPinCodeForegroundMessageWarning),
    surface: Color = resolveColor(InputPinCodeSurface),
    surfaceDisabled: Color = resolveColor(InputPinCodeSurfaceDisabled),
    surfaceRipple: Color = resolveColor(InputPinCodeSurfaceRipple),
): HawkinsTheme.InputPinCode.Colors =
    HawkinsTheme.InputPinCode.Colors(
        border,
        borderDisabled,
        borderError,
        borderFocused,
        borderSuccess,
        borderWarning,
        foreground,
        foregroundDescription,
        foregroundDisabled,
        foregroundMessageError,
        foregroundMessageSuccess,
        foregroundMessageWarning,
        surface,
        surfaceDisabled,
        surfaceRipple,
    )
