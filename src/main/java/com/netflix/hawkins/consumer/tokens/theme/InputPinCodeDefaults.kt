package com.netflix.hawkins.consumer.tokens.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.compose.ComponentTokens
import com.netflix.hawkins.consumer.tokens.compose.inputPinCode
import com.netflix.hawkins.consumer.tokens.compose.inputPinCodeColors

/**
 * Receiver of the pin code token builders [colors] and [style] that screens drawing their own pin
 * code digits call.
 */
public object InputPinCodeDefaults

/**
 * The input pin code colours of the theme provided above the call, with the digit text, the
 * digit border and the digit surface replaced by the given colours.
 */
@Composable
public fun InputPinCodeDefaults.colors(
    textColor: Color,
    borderColor: Color,
    backgroundColor: Color,
): HawkinsTheme.InputPinCode.Colors =
    inputPinCodeColors(
        tokens = ComponentTokens,
        border = borderColor,
        foreground = textColor,
        surface = backgroundColor,
    )

/**
 * The input pin code tokens of the theme provided above the call (dimensions and text styles),
 * drawn in the given [colors].
 */
@Composable
public fun InputPinCodeDefaults.style(colors: HawkinsTheme.InputPinCode.Colors): HawkinsTheme.InputPinCode =
    inputPinCode(tokens = ComponentTokens, colors = colors)
