package com.netflix.hawkins.internal.textfield

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color

/**
 * Colours of a Hawkins text field in its four states: focused, unfocused, disabled and error.
 * Each resolver picks disabled first, then error, then focused (read from the interaction
 * source), then unfocused. Built by [HawkinsTextFieldDefaults.colors].
 *
 * @param selectionColors Colours of selected text and its handles; null derives them from the
 * cursor colour.
 */
@Immutable
public class HawkinsTextFieldColors(
    public val focusedTextColor: Color,
    public val unfocusedTextColor: Color,
    public val disabledTextColor: Color,
    public val errorTextColor: Color,
    public val focusedContainerColor: Color,
    public val unfocusedContainerColor: Color,
    public val disabledContainerColor: Color,
    public val errorContainerColor: Color,
    public val cursorColor: Color,
    public val errorCursorColor: Color,
    public val selectionColors: TextSelectionColors?,
    public val focusedBorderColor: Color,
    public val unfocusedBorderColor: Color,
    public val disabledBorderColor: Color,
    public val errorBorderColor: Color,
    public val focusedLabelColor: Color,
    public val unfocusedLabelColor: Color,
    public val disabledLabelColor: Color,
    public val errorLabelColor: Color,
    public val focusedSupportingTextColor: Color,
    public val unfocusedSupportingTextColor: Color,
    public val disabledSupportingTextColor: Color,
    public val errorSupportingTextColor: Color,
    public val focusedPrefixColor: Color,
    public val unfocusedPrefixColor: Color,
    public val disabledPrefixColor: Color,
    public val errorPrefixColor: Color,
    public val focusedSuffixColor: Color,
    public val unfocusedSuffixColor: Color,
    public val disabledSuffixColor: Color,
    public val errorSuffixColor: Color,
) {

    @Composable
    private fun pick(
        enabled: Boolean,
        isError: Boolean,
        interactionSource: InteractionSource,
        focused: Color,
        unfocused: Color,
        disabled: Color,
        error: Color,
    ): State<Color> {
        val isFocused by interactionSource.collectIsFocusedAsState()
        val color = when {
            !enabled -> disabled
            isError -> error
            isFocused -> focused
            else -> unfocused
        }
        return rememberUpdatedState(color)
    }

    /** Colour of the input text. */
    @Composable
    public fun textColor(enabled: Boolean, isError: Boolean, interactionSource: InteractionSource): State<Color> =
        pick(enabled, isError, interactionSource, focusedTextColor, unfocusedTextColor, disabledTextColor, errorTextColor)

    /** Colour of the container behind the field. */
    @Composable
    public fun containerColor(enabled: Boolean, isError: Boolean, interactionSource: InteractionSource): State<Color> =
        pick(enabled, isError, interactionSource, focusedContainerColor, unfocusedContainerColor, disabledContainerColor, errorContainerColor)

    /** Colour of the border around the field. */
    @Composable
    public fun borderColor(enabled: Boolean, isError: Boolean, interactionSource: InteractionSource): State<Color> =
        pick(enabled, isError, interactionSource, focusedBorderColor, unfocusedBorderColor, disabledBorderColor, errorBorderColor)

    /** Colour of the label, and of the character counter. */
    @Composable
    public fun labelColor(enabled: Boolean, isError: Boolean, interactionSource: InteractionSource): State<Color> =
        pick(enabled, isError, interactionSource, focusedLabelColor, unfocusedLabelColor, disabledLabelColor, errorLabelColor)

    /** Colour of the supporting text (validation message) below the field. */
    @Composable
    public fun supportingTextColor(enabled: Boolean, isError: Boolean, interactionSource: InteractionSource): State<Color> =
        pick(enabled, isError, interactionSource, focusedSupportingTextColor, unfocusedSupportingTextColor, disabledSupportingTextColor, errorSupportingTextColor)

    /** Colour of the prefix. */
    @Composable
    public fun prefixColor(enabled: Boolean, isError: Boolean, interactionSource: InteractionSource): State<Color> =
        pick(enabled, isError, interactionSource, focusedPrefixColor, unfocusedPrefixColor, disabledPrefixColor, errorPrefixColor)

    /** Colour of the suffix. */
    @Composable
    public fun suffixColor(enabled: Boolean, isError: Boolean, interactionSource: InteractionSource): State<Color> =
        pick(enabled, isError, interactionSource, focusedSuffixColor, unfocusedSuffixColor, disabledSuffixColor, errorSuffixColor)

    /** Tint of the validation icon: the same colour as the supporting text it stands beside. */
    @Composable
    public fun iconColor(enabled: Boolean, isError: Boolean, interactionSource: InteractionSource): State<Color> =
        supportingTextColor(enabled, isError, interactionSource)

    /** Colour of the cursor. */
    @Composable
    public fun cursorColor(isError: Boolean): State<Color> =
        rememberUpdatedState(if (isError) errorCursorColor else cursorColor)

    /** Colours of selected text: the given ones, else the cursor colour with a 40% background. */
    public fun selectionColors(): TextSelectionColors =
        selectionColors ?: TextSelectionColors(
            handleColor = cursorColor,
            backgroundColor = cursorColor.copy(alpha = 0.4f),
        )
}
