package com.netflix.hawkins.consumer.tokens

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

/**
 * InputPhoneNumber is a nested type shared by all entries, not a per-entry value, so choosing a
 * theme does not by itself pick a token set. As data classes, two token sets with equal fields
 * compare equal.
 */
enum class HawkinsTheme {
    /**
     * Reordering entries changes ordinal and entries order, so any stored ordinal would then
     * resolve to a different theme.
     */
    Base,
    Eclipse,
    /**
     * This semicolon is required because members follow the entry list.
     */
    Debug;

    /**
     * Token values of the phone number input, grouped into colours, dimensions and typographies.
     */
    data class InputPhoneNumber(
        val colors: Colors,
        val dimensions: Dimensions,
        val typographies: Typographies
    ) {
        /**
         * Colour tokens of the phone number input.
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
            val foregroundMessageError: Color,
            val foregroundMessageSuccess: Color,
            val foregroundMessageWarning: Color,
            val surface: Color,
            val surfaceDisabled: Color,
            val surfaceRipple: Color
        )

        /**
         * Dimension tokens of the phone number input.
         */
        data class Dimensions(
            val borderRadius: Dp,
            val borderWidth: Dp,
            val spaceBetweenIconText: Dp,
            val spaceBetweenRegion: Dp,
            val spaceBetweenValidationIconMessage: Dp,
            val spaceDescriptionTop: Dp,
            val spaceHorizontal: Dp,
            val spaceHorizontalSmall: Dp,
            val spaceTopLabelFilled: Dp,
            val spaceValidationIconVertical: Dp,
            val spaceValidationTop: Dp,
            val spaceVertical: Dp,
            val spaceVerticalFilled: Dp,
            val spaceVerticalFilledSmall: Dp,
            val spaceVerticalSmall: Dp
        )

        /**
         * Typography tokens of the phone number input.
         */
        data class Typographies(
            val textFilled: TextStyle,
            val textLabel: TextStyle,
            val textLabelFilled: TextStyle,
            val textMessage: TextStyle
        )
    }
}
