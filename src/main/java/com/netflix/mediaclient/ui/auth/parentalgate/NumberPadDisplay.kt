package com.netflix.mediaclient.ui.auth.parentalgate

import android.text.TextUtils
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

import com.netflix.hawkins.consumer.component.input.DigitDecoration
import com.netflix.hawkins.consumer.component.input.HawkinsInputPinCodeSize
import com.netflix.hawkins.consumer.component.input.HawkinsInputPinCodeValidation
import com.netflix.hawkins.consumer.component.text.Text
import com.netflix.hawkins.consumer.tokens.Theme
import com.netflix.hawkins.consumer.tokens.color.PinCodeBackground
import com.netflix.hawkins.consumer.tokens.color.PinCodeBackgroundShowingError
import com.netflix.hawkins.consumer.tokens.color.PinCodeBorderDefault
import com.netflix.hawkins.consumer.tokens.color.PinCodeDigitError
import com.netflix.hawkins.consumer.tokens.color.PinCodeDigitSuccess
import com.netflix.hawkins.consumer.tokens.color.PinCodeDigitWarning
import com.netflix.hawkins.consumer.tokens.color.PinCodeLabel
import com.netflix.hawkins.consumer.tokens.color.PinCodeMessageDefault
import com.netflix.hawkins.consumer.tokens.color.PinCodeMessageError
import com.netflix.hawkins.consumer.tokens.color.PinCodeMessageSuccess
import com.netflix.hawkins.consumer.tokens.color.PinCodeMessageWarning
import com.netflix.hawkins.consumer.tokens.color.PinCodeTextDefault
import com.netflix.hawkins.consumer.tokens.theme.InputPinCodeDefaults
import com.netflix.hawkins.consumer.tokens.theme.LocalTheme
import com.netflix.hawkins.consumer.tokens.theme.colors
import com.netflix.hawkins.consumer.tokens.theme.current
import com.netflix.hawkins.consumer.tokens.theme.style
import com.netflix.hawkins.consumer.tokens.typography.PinCodeCaption

/**
 * PIN display field showing input state with visual feedback.
 *
 * Displays a row of digit boxes that fill as the user enters their PIN.
 * Colors of the digits and of the message below them follow the validation state.
 *
 * USAGE:
 * ```kotlin
 * NumberPadDisplay(
 *     value = pin,
 *     onValueChange = ::onPinChanged,
 *     validation = pinValidation,
 * )
 * ```
 *
 * @param onValueChange Callback when PIN value changes
 * @param modifier Optional modifier for the text field
 * @param pinLength Number of PIN digits (default 4)
 * @param value Current PIN value (digits only, 1 char per digit)
 * @param size Size variant
 * @param validation Validation state for styling
 * @param label Optional label below the PIN display field
 * @param showError Whether the validation message is shown when no label is given. Default true. Also selects
 * the digit background color.
 * @param onDone Callback when Done is triggered from keyboard
 * @param theme Current theme (defaults to the ambient theme provider)
 */
@Composable
internal fun NumberPadDisplay(
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    pinLength: Int = 4,
    value: String = "",
    size: HawkinsInputPinCodeSize = HawkinsInputPinCodeSize.Standard,
    validation: HawkinsInputPinCodeValidation = HawkinsInputPinCodeValidation.Default,
    label: String? = null,
    showError: Boolean = true,
    onDone: (() -> Unit)? = null,
    theme: Theme = LocalTheme.current,
) {
    // Internal state managed by the component
    val textFieldState = remember { mutableStateOf(TextFieldValue(value, selection = TextRange(value.length))) }

    // Sync internal state when external value changes
    LaunchedEffect(textFieldState.value.text, value) {
        // The effect is keyed on the internal text as well, so an edit the caller does not adopt
        // into `value` is reverted on the next run. The external value always wins. Writing only
        // on a mismatch keeps the selection from being reset on every run.
        if (textFieldState.value.text != value) {
            // The cursor is placed after the last digit.
            textFieldState.value = TextFieldValue(value, selection = TextRange(value.length))
        }
    }

    // Determine message and digit colors based on validation state
    val (messageColor, digitTextColor, digitBorderColor) = when (validation) {
        is HawkinsInputPinCodeValidation.Default -> Triple(PinCodeMessageDefault, PinCodeTextDefault, PinCodeBorderDefault)
        is HawkinsInputPinCodeValidation.Success -> Triple(PinCodeMessageSuccess, PinCodeDigitSuccess, PinCodeDigitSuccess)
        is HawkinsInputPinCodeValidation.Warning -> Triple(PinCodeMessageWarning, PinCodeDigitWarning, PinCodeDigitWarning)
        is HawkinsInputPinCodeValidation.Error -> Triple(PinCodeMessageError, PinCodeDigitError, PinCodeDigitError)
    }
    // The background follows showError alone, not the validation state.
    val digitBackgroundColor = if (showError) {
        PinCodeBackgroundShowingError
    } else {
        PinCodeBackground
    }

    // The caller's modifier is applied to the text field, not to this column.
    Column(modifier = Modifier) {
        // Force LTR for PIN digit ordering
        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
            // The decoration box never calls its inner text field, so the raw text and cursor are
            // not drawn. Only the digit boxes below show the PIN.
            BasicTextField(
                value = textFieldState.value,
                onValueChange = { newValue ->
                    // Strip non-digits; every value is also limited to pinLength
                    val processedValue = if (TextUtils.isDigitsOnly(newValue.text)) {
                        // An all-digit value keeps its digits, limited to pinLength. `TextUtils.isDigitsOnly`
                        // is true for an empty string, so clearing the field also takes this branch.
                        newValue.copy(text = newValue.text.take(pinLength))
                    } else {
                        // For example, "12a345" with pinLength 4 becomes "1234".
                        newValue.copy(text = newValue.text.filter { it.isDigit() }.take(pinLength))
                    }

                    if (textFieldState.value.text != processedValue.text) {
                        // Changes that only move the selection are dropped, so the cursor stays at
                        // the end and the caller is told only about text changes.
                        textFieldState.value = processedValue
                        onValueChange(textFieldState.value.text)
                    }
                },
                modifier = modifier.align(Alignment.CenterHorizontally),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.NumberPassword,
                    imeAction = ImeAction.Done,
                ),
                keyboardActions = KeyboardActions(
                    onDone = { onDone?.invoke() },
                ),
                decorationBox = {
                    Row(
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.Top,
                    ) {
                        // Exactly pinLength boxes are drawn however long the value is. Digits past
                        // pinLength get no box.
                        repeat(pinLength) { index ->
                            val backgroundColor = digitBackgroundColor.current
                            val digitStyle = InputPinCodeDefaults.style(
                                InputPinCodeDefaults.colors(
                                    textColor = digitTextColor.current,
                                    borderColor = digitBorderColor.current,
                                    backgroundColor = backgroundColor,
                                ),
                            )
                            // The validation colors reach the box only through `digitStyle`. The
                            // box itself always gets Default validation, validated and focused. It
                            // reads the caller's `value`, not the internal text, and is completed
                            // only when `value` has exactly pinLength digits.
                            DigitDecoration(
                                index = index,
                                value = value,
                                validation = HawkinsInputPinCodeValidation.Default,
                                isValidated = true,
                                size = size,
                                isFieldFocused = true,
                                isDelayCompleted = (value.length == pinLength),
                                digitStyle,
                            )

                            // Spacers go only between boxes. With 4 boxes that is 3 gaps of 8dp,
                            // 24dp in total.
                            if (index < pinLength - 1) {
                                Spacer(modifier = Modifier.width(8.dp))
                            }
                        }
                    }
                },
            )
        }

        // Bottom text state layer (validation message plus optional screen label). Shown when a label is given,
        // or when `showError` is set and the message is not blank.
        if ((showError && validation.message().isNotBlank()) || label != null) {
            // When the block is entered only because a label is set, the validation message is
            // still drawn below the label, even with showError false.
            Column(
                modifier = Modifier.align(Alignment.CenterHorizontally),
            ) {
                // Label
                label?.let {
                    Text(
                        modifier = Modifier
                            .padding(top = 6.dp)
                            .align(Alignment.CenterHorizontally),
                        text = it,
                        color = PinCodeLabel,
                        typography = PinCodeCaption,
                        textAlign = TextAlign.Center,
                    )
                }

                // Validation message
                Text(
                    modifier = Modifier
                        .padding(top = 6.dp)
                        .align(Alignment.CenterHorizontally),
                    text = validation.message(),
                    color = messageColor,
                    typography = PinCodeCaption,
                    textAlign = TextAlign.Center,
                )
            }
        }
    }
}
