package com.netflix.hawkins.consumer.component.input

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.netflix.hawkins.internal.textfield.HawkinsTextFieldColors

/**
 * Validation state of an input: the [message] shown below the field and the [InputIcon] drawn
 * before it. [None] shows its message without an icon, [Checking] shows a progress indicator, and
 * [Error], [Success] and [Warning] show the icon of their state.
 */
sealed class InputValidation(val message: String, private val icon: InputIcon) {

    /** No validation result; the message, if any, is shown in the label colour. */
    class None(message: String) : InputValidation(message, InputIcon.Hidden("none"))

    /** The value is being checked. */
    class Checking(message: String) : InputValidation(message, InputIcon.Default())

    /** The value is wrong; the input takes its error colours. */
    class Error(message: String) : InputValidation(message, InputIcon.Error("error"))

    /** The value was accepted. */
    class Success(message: String) : InputValidation(message, InputIcon.Success("success"))

    /** The value is accepted with a warning. */
    class Warning(message: String) : InputValidation(message, InputIcon.Warning())

    /** Draws the icon of this state, tinted by [colors] for the given state. */
    @Composable
    internal fun ValidationIcon(
        enabled: Boolean,
        isError: Boolean,
        interactionSource: MutableInteractionSource,
        colors: HawkinsTextFieldColors,
        modifier: Modifier = Modifier,
    ) {
        icon.Icon(enabled, isError, interactionSource, colors, modifier)
    }

    override fun toString(): String = "${this::class.java.simpleName}(message=$message)"
}
