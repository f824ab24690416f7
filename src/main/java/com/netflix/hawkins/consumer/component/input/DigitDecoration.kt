package com.netflix.hawkins.consumer.component.input

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.tokens.HawkinsTheme

/**
 * One digit box of a pin code input: the digit of [value] at [index] (empty when not entered yet)
 * on the pin code surface, framed by a border. Every box is one digit wide, filled or not.
 *
 * The border takes the colour of the validation state once [isValidated]; before that, the box the
 * next digit goes into is framed in the focused colour while the field is focused and the entry is
 * not completed.
 *
 * @param index Position of the box, from 0.
 * @param value The digits entered so far.
 * @param validation Validation state of the whole input.
 * @param isValidated Whether [validation] is shown yet.
 * @param size [HawkinsInputPinCodeSize]: picks the paddings and text style.
 * @param isFieldFocused Whether the input has the focus.
 * @param isDelayCompleted Whether the entry is completed, so no box waits for a digit.
 * @param style The pin code tokens the box is drawn with.
 */
@Composable
fun DigitDecoration(
    index: Int,
    value: String,
    validation: HawkinsInputPinCodeValidation,
    isValidated: Boolean,
    size: HawkinsInputPinCodeSize,
    isFieldFocused: Boolean,
    isDelayCompleted: Boolean,
    style: HawkinsTheme.InputPinCode,
) {
    val colors = style.colors
    val dimensions = style.dimensions
    val borderColor: Color = when {
        isValidated && validation is HawkinsInputPinCodeValidation.Error -> colors.borderError
        isValidated && validation is HawkinsInputPinCodeValidation.Warning -> colors.borderWarning
        isValidated && validation is HawkinsInputPinCodeValidation.Success -> colors.borderSuccess
        isFieldFocused && !isDelayCompleted && index == value.length -> colors.borderFocused
        else -> colors.border
    }
    val small = size == HawkinsInputPinCodeSize.Small
    val shape = RoundedCornerShape(dimensions.borderRadius)
    Box(
        modifier = Modifier
            .background(colors.surface, shape)
            .border(dimensions.borderWidth, borderColor, shape)
            .padding(
                horizontal = if (small) dimensions.spaceHorizontalSmall else dimensions.spaceHorizontal,
                vertical = if (small) dimensions.spaceVerticalSmall else dimensions.spaceVertical,
            ),
        contentAlignment = Alignment.Center,
    ) {
        val digit = value.getOrNull(index)
        // An empty box lays out an invisible 0, so that every box takes the width of one digit.
        HawkinsText(
            text = digit?.toString() ?: "0",
            color = if (digit != null) colors.foreground else Color.Transparent,
            style = if (small) style.typographies.textSmall else style.typographies.text,
            textAlign = TextAlign.Center,
        )
    }
}
