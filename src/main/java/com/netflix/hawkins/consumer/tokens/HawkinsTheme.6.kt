package com.netflix.hawkins.consumer.tokens

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

/**
 * Enum representing the available Hawkins themes.
 */
enum class HawkinsTheme {
    /**
     * Declaration order sets each constant's ordinal and its position in entries, so reordering
     * changes both.
     */
    Base,
    Eclipse,
    Debug;

    /**
     * Input holds no reference to a theme constant, so one instance can serve any theme. As data
     * classes, Input and its parts compare by value, and copy() can override single tokens.
     */
    data class Input(
        val colors: Colors,
        val dimensions: Dimensions,
        val typographies: Typographies
    ) {
        /**
         * No parameter has a default, so every token must be supplied when building Colors.
         */
        data class Colors(
            val border: Color,
            val borderDisabled: Color,
            val borderError: Color,
            val borderFocused: Color,
            val borderSuccess: Color,
            val borderWarning: Color,
            val foregroundDescription: Color,
            val foregroundFilled: Color,
            val foregroundFilledDisabled: Color,
            val foregroundLabel: Color,
            val foregroundLabelDisabled: Color,
            val foregroundMessageChecking: Color,
            val foregroundMessageError: Color,
            val foregroundMessageSuccess: Color,
            val foregroundMessageWarning: Color,
            val surface: Color,
            val surfaceDisabled: Color,
            val surfaceRipple: Color
        )

        data class Dimensions(
            val borderRadius: Dp,
            val borderWidth: Dp,
            val spaceBetweenIconText: Dp,
            val spaceBetweenValidationIconMessage: Dp,
            val spaceDescriptionTop: Dp,
            val spaceHorizontal: Dp,
            val spaceHorizontalSmall: Dp,
            val spaceValidationIconVertical: Dp,
            val spaceValidationTop: Dp,
            val spaceVertical: Dp,
            val spaceVerticalFilled: Dp,
            val spaceVerticalFilledSmall: Dp,
            val spaceVerticalSmall: Dp
        )

        data class Typographies(
            val textFilled: TextStyle,
            val textLabel: TextStyle,
            val textLabelFilled: TextStyle,
            val textMessage: TextStyle
        )
    }
}
