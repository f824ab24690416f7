/*
 * Wraps the Material 3 OutlinedTextField as a single-line input. The caller owns value and updates
 * it through onValueChange. One InputFieldState sets both the text below the field and the error
 * flag, and the default Normal("") shows neither.
 */
package com.netflix.hawkins.consumer.component.input

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

/**
 * A single-line text input with a [placeholder] shown while [value] is empty, optional
 * [trailingContent], and the message of [error] below it (an [InputFieldState.Error] marks the
 * field as in error).
 */
@Composable
fun InputField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    placeholder: String = "",
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    trailingContent: (@Composable () -> Unit)? = null,
    error: InputFieldState = InputFieldState.Normal(""),
) {
    // The placeholder lambda is always passed, so an empty placeholder still composes an empty
    // Text.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        placeholder = { Text(placeholder) },
        trailingIcon = trailingContent,
        supportingText = if (error.message.isNotEmpty()) {
            { Text(error.message) }
        } else {
            // Null rather than a lambda, so an empty message leaves the supporting-text slot out;
            // for example, Error("") marks the field in error with nothing below it.
            null
        },
        isError = error is InputFieldState.Error,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = true,
        interactionSource = interactionSource,
    )
}
