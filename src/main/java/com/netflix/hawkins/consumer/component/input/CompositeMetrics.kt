/*
 * Builds a single-line text input that shows a label, optional icons, a validation message, a
 * description and an optional character counter, all drawn on top of HawkinsTextField.
 * HawkinsInput first works out the per-composition values: the error flag, the counter strings,
 * the focus-driven label animation and the colors picked by hawkinsTextInputColors. It then turns
 * these into optional composable slots for supporting text and icons. The validation passed in
 * chooses both the border and message colors and the icon, and the same interaction source drives
 * focus tracking and every color lookup. The two counter helpers share one guard, so the visible
 * counter and its accessibility text are present or absent together.
 */
package com.netflix.hawkins.consumer.component.input

import android.icu.text.MessageFormat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.maxTextLength
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.lerp
import androidx.compose.ui.unit.dp
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.icons.CircleSlash
import com.netflix.hawkins.consumer.icons.HawkinsIcon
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
import com.netflix.hawkins.consumer.tokens.color.InputSurfaceRipple
import com.netflix.hawkins.consumer.tokens.compose.resolveColor
import com.netflix.hawkins.consumer.tokens.compose.resolveDimension
import com.netflix.hawkins.consumer.tokens.compose.resolveTextStyle
import com.netflix.hawkins.consumer.tokens.dimension.InputBorderRadius
import com.netflix.hawkins.consumer.tokens.dimension.InputBorderWidth
import com.netflix.hawkins.consumer.tokens.dimension.InputSpaceBetweenIconText
import com.netflix.hawkins.consumer.tokens.dimension.InputSpaceBetweenValidationIconMessage
import com.netflix.hawkins.consumer.tokens.dimension.InputSpaceDescriptionTop
import com.netflix.hawkins.consumer.tokens.dimension.InputSpaceHorizontal
import com.netflix.hawkins.consumer.tokens.dimension.InputSpaceHorizontalSmall
import com.netflix.hawkins.consumer.tokens.dimension.InputSpaceValidationIconVertical
import com.netflix.hawkins.consumer.tokens.dimension.InputSpaceValidationTop
import com.netflix.hawkins.consumer.tokens.dimension.InputSpaceVertical
import com.netflix.hawkins.consumer.tokens.dimension.InputSpaceVerticalFilled
import com.netflix.hawkins.consumer.tokens.dimension.InputSpaceVerticalFilledSmall
import com.netflix.hawkins.consumer.tokens.dimension.InputSpaceVerticalSmall
import com.netflix.hawkins.consumer.tokens.typography.InputTextFilled
import com.netflix.hawkins.consumer.tokens.typography.InputTextLabel
import com.netflix.hawkins.consumer.tokens.typography.InputTextLabelFilled
import com.netflix.hawkins.consumer.tokens.typography.InputTextMessage
import com.netflix.hawkins.internal.hawkins.HawkinsTextField
import com.netflix.hawkins.internal.hawkinsAdoption
import com.netflix.hawkins.internal.textfield.HawkinsTextFieldColors
import com.netflix.hawkins.internal.textfield.HawkinsTextFieldDefaults
import com.netflix.nfgsdk.R

/**
 * The caller owns the text: typed changes go out only through onTextChange, and the field shows
 * whatever text is passed back in. Every color, spacing and text style comes from inputTheme,
 * whose default resolves each design token in the current composition.
 */
@Composable
fun HawkinsInput(
    label: String,
    text: String,
    onTextChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    iconBefore: HawkinsIcon? = null,
    iconAfter: (@Composable () -> Unit)? = null,
    validation: InputValidation = InputValidation.None(""),
    description: String? = null,
    size: HawkinsInputSize = HawkinsInputSize.Standard,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    inputTheme: HawkinsTheme.Input = HawkinsTheme.Input(
        HawkinsTheme.Input.Colors(
            resolveColor(InputBorder),
            resolveColor(InputBorderDisabled),
            resolveColor(InputBorderError),
            resolveColor(InputBorderFocused),
            resolveColor(InputBorderSuccess),
            resolveColor(InputBorderWarning),
            resolveColor(InputForegroundDescription),
            resolveColor(InputForegroundFilled),
            resolveColor(InputForegroundFilledDisabled),
            resolveColor(InputForegroundLabel),
            resolveColor(InputForegroundLabelDisabled),
            resolveColor(InputForegroundMessageChecking),
            resolveColor(InputForegroundMessageError),
            resolveColor(InputForegroundMessageSuccess),
            resolveColor(InputForegroundMessageWarning),
            resolveColor(InputSurface),
            resolveColor(InputSurfaceDisabled),
            resolveColor(InputSurfaceRipple),
        ),
        HawkinsTheme.Input.Dimensions(
            resolveDimension(InputBorderRadius),
            resolveDimension(InputBorderWidth),
            resolveDimension(InputSpaceBetweenIconText),
            resolveDimension(InputSpaceBetweenValidationIconMessage),
            resolveDimension(InputSpaceDescriptionTop),
            resolveDimension(InputSpaceHorizontal),
            resolveDimension(InputSpaceHorizontalSmall),
            resolveDimension(InputSpaceValidationIconVertical),
            resolveDimension(InputSpaceValidationTop),
            resolveDimension(InputSpaceVertical),
            resolveDimension(InputSpaceVerticalFilled),
            resolveDimension(InputSpaceVerticalFilledSmall),
            resolveDimension(InputSpaceVerticalSmall),
        ),
        HawkinsTheme.Input.Typographies(
            resolveTextStyle(InputTextFilled),
            resolveTextStyle(InputTextLabel),
            resolveTextStyle(InputTextLabelFilled),
            resolveTextStyle(InputTextMessage),
        ),
    ),
    maxCharacterCount: Int? = null,
) {
    // Error state is taken from the current validation
    val isError = remember(validation) { mutableStateOf(validation is InputValidation.Error) }

    // Null unless maxCharacterCount is positive; for text "hello" with a maximum of 10 it formats
    // the counter resource with counter 5 and max 10.
    val characterSupportText = buildCharacterCount(
        value = text, maxCharacterCount = maxCharacterCount
    )

    // Follows the same null rule as the visible counter, so the accessibility text can be attached
    // whenever the counter is drawn.
    val characterCountLabel = buildCharacterCountContentDescription(
        value = text, maxCharacterCount = maxCharacterCount
    )

    // Focus is read from the same interactionSource that goes to the text field, so it follows the
    // real field focus.
    val isFocused: Boolean by interactionSource.collectIsFocusedAsState()
    // Runs from 0 to 1 and serves as the blend fraction for the label style. It targets 1 while
    // the field is focused or holds non-blank text, and 0 otherwise, so a field holding only
    // spaces still animates back to the resting style.
    val labelScale: Float by animateFloatAsState(
        targetValue = if (isFocused || text.isNotBlank()) 1f else 0f,
        label = String()
    )

    // Used for the spacing inside the supporting text and also passed on to HawkinsTextField,
    // which sizes the field with it.
    val dimensions = InternalHawkinsInputTheme.Input(inputTheme).dimensions()
    val theme: InternalHawkinsInputTheme = InternalHawkinsInputTheme.Input(inputTheme)
    // Recomputed on each recomposition from the current validation, so the border and message
    // colors switch as soon as the caller passes a new validation state.
    val textFieldColors = hawkinsTextInputColors(theme, validation)
    // Screen readers get the length limit only when maxCharacterCount is set; with null, no
    // maxTextLength property is added.
    val fieldModifier = modifier.hawkinsAdoption().semantics {
        if (maxCharacterCount != null) {
            maxTextLength = maxCharacterCount
        }
    }

    // With the operators grouped as written, a description alone makes this slot non-null even
    // when the input is disabled. In that case only the description is drawn, because the message
    // row and the counter both check enabled again below.
    val supportingText: (@Composable () -> Unit)? =
        if (enabled && (validation.message.isNotBlank() || maxCharacterCount != null) || description != null) {
            {
                // Message content sits on the left and the counter on the right, both inside one
                // row tagged for tests.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .testTag("InputValidationMessage"),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The weight makes this column take every width the counter does not use, so a
                    // long message wraps rather than pushing the counter away.
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.spacedBy(dimensions.spaceValidationTop)
                    ) {
                        if (description != null) {
                            HawkinsText(
                                description,
                                inputTheme.colors.foregroundDescription,
                                inputTheme.typographies.textMessage
                            )
                        }
                        // A blank message draws nothing here, whatever the validation type.
                        if (validation.message.isNotBlank() && enabled) {
                            Row(verticalAlignment = Alignment.Top) {
                                // A None validation that has a message shows the text with no icon
                                // in front of it.
                                if (validation !is InputValidation.None) {
                                    // The icon is fixed at 16dp, and its padding puts the
                                    // message-gap token between the icon and the text.
                                    validation.ValidationIcon(
                                        enabled,
                                        isError.value,
                                        interactionSource,
                                        textFieldColors,
                                        Modifier
                                            .padding(vertical = dimensions.spaceValidationIconVertical)
                                            .padding(end = dimensions.spaceBetweenValidationIconMessage)
                                            .size(16.dp)
                                    )
                                }
                                // The text takes its message color from hawkinsTextInputColors, so
                                // it follows the same validation state that picks the border.
                                HawkinsText(
                                    validation.message,
                                    textFieldColors.supportingTextColor(enabled, isError.value, interactionSource).value,
                                    inputTheme.typographies.textMessage
                                )
                            }
                        }
                    }

                    // A null characterSupportText means maxCharacterCount is missing or not
                    // positive, so no counter is drawn in those cases.
                    if (characterSupportText != null && enabled) {
                        // The counter takes its intrinsic width and aligns to the top, so it stays
                        // on one line level with the first message line.
                        HawkinsText(
                            characterSupportText,
                            textFieldColors.labelColor(enabled, isError.value, interactionSource).value,
                            inputTheme.typographies.textMessage,
                            Modifier
                                .align(Alignment.Top)
                                .width(IntrinsicSize.Max)
                                .semantics {
                                    // Screen readers hear the counter description rather than the
                                    // visible counter text; that description switches wording once
                                    // the text goes over the maximum.
                                    if (characterCountLabel != null) {
                                        contentDescription = characterCountLabel
                                    }
                                }
                        )
                    }
                }
            }
        } else {
            null
        }

    // Without iconBefore, the field gets no leading slot at all rather than an empty one.
    val leadingIcon: (@Composable () -> Unit)? = if (iconBefore == null) {
        null
    } else {
        {
            Icon(
                painterResource(iconBefore.standard()),
                null,
                tint = if (!isFocused && text.isBlank()) {
                    textFieldColors.labelColor(enabled, isError.value, interactionSource).value
                } else {
                    textFieldColors.textColor(enabled, isError.value, interactionSource).value
                }
            )
        }
    }

    // A disabled input always shows the disabled icon instead of iconAfter
    val trailingIcon: (@Composable () -> Unit)? = if (!enabled) {
        {
            // A disabled input always shows this slash icon, and any iconAfter the caller passed
            // is dropped.
            Icon(
                painterResource(CircleSlash.small()),
                null,
                tint = textFieldColors.supportingTextColor(enabled, isError.value, interactionSource).value
            )
        }
    } else if (iconAfter != null) {
        {
            // The caller's trailing content reads LocalContentColor, and its color lookup is given
            // false for the error flag instead of the current error state.
            CompositionLocalProvider(
                LocalContentColor provides textFieldColors.labelColor(enabled, false, interactionSource).value
            ) {
                iconAfter()
            }
        }
    } else {
        null
    }

    // The field is fixed to exactly one line. Prefix and suffix are not used, and isError follows
    // the remembered flag taken from validation.
    HawkinsTextField(
        text,
        { onTextChange(it) },
        size,
        dimensions,
        fieldModifier,
        enabled,
        textStyle = inputTheme.typographies.textFilled,
        label = {
            Text(
                label,
                Modifier.fillMaxWidth(),
                color = textFieldColors.labelColor(enabled, isError.value, interactionSource).value,
                style = lerp(
                    inputTheme.typographies.textLabel,
                    inputTheme.typographies.textLabelFilled,
                    labelScale
                )
            )
        },
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        prefix = null,
        suffix = null,
        supportingText = supportingText,
        isError = isError.value,
        visualTransformation = visualTransformation,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = true,
        maxLines = 1,
        minLines = 1,
        interactionSource = interactionSource,
        colors = textFieldColors,
    )
}

/**
 * Turns a validation state into the full color set the text field needs for its focused,
 * unfocused, disabled and error states.
 */
@Composable
fun hawkinsTextInputColors(theme: InternalHawkinsInputTheme, validation: InputValidation): HawkinsTextFieldColors {
    val colors = theme.colors()
    val isNone = validation is InputValidation.None
    // Both when expressions have no else branch, so adding a new InputValidation case will not
    // compile until both are extended. None and Checking share the default border.
    val borderColor = when (validation) {
        is InputValidation.None -> colors.border
        is InputValidation.Checking -> colors.border
        is InputValidation.Error -> colors.borderError
        is InputValidation.Success -> colors.borderSuccess
        is InputValidation.Warning -> colors.borderWarning
    }
    // The message color follows the validation type, and None falls back to the plain label color.
    val messageColor = when (validation) {
        is InputValidation.None -> colors.foregroundLabel
        is InputValidation.Checking -> colors.foregroundMessageChecking
        is InputValidation.Error -> colors.foregroundMessageError
        is InputValidation.Success -> colors.foregroundMessageSuccess
        is InputValidation.Warning -> colors.foregroundMessageWarning
    }
    // Error-state slots reuse the same border and message colors as the other states, so the
    // validation type chooses those colors and the error flag does not change them. The focused
    // border uses borderFocused only under None; with any other validation, the validation color
    // stays on while focused. A disabled field always uses borderDisabled, whatever the
    // validation.
    return HawkinsTextFieldDefaults.colors(
        focusedTextColor = colors.foregroundFilled,
        unfocusedTextColor = colors.foregroundFilled,
        disabledTextColor = colors.foregroundFilledDisabled,
        errorTextColor = colors.foregroundFilled,
        focusedContainerColor = colors.surface,
        unfocusedContainerColor = colors.surface,
        disabledContainerColor = colors.surface,
        errorContainerColor = colors.surface,
        cursorColor = colors.foregroundFilled,
        errorCursorColor = colors.foregroundFilled,
        selectionColors = null,
        focusedBorderColor = if (isNone) colors.borderFocused else borderColor,
        unfocusedBorderColor = borderColor,
        disabledBorderColor = colors.borderDisabled,
        errorBorderColor = borderColor,
        focusedLabelColor = colors.foregroundLabel,
        unfocusedLabelColor = colors.foregroundLabel,
        disabledLabelColor = colors.foregroundLabelDisabled,
        errorLabelColor = colors.foregroundLabel,
        focusedSupportingTextColor = messageColor,
        unfocusedSupportingTextColor = messageColor,
        disabledSupportingTextColor = colors.foregroundLabelDisabled,
        errorSupportingTextColor = messageColor,
        focusedPrefixColor = colors.foregroundFilled,
        unfocusedPrefixColor = colors.foregroundFilled,
        disabledPrefixColor = colors.foregroundFilledDisabled,
        errorPrefixColor = colors.foregroundFilled,
        focusedSuffixColor = colors.foregroundFilled,
        unfocusedSuffixColor = colors.foregroundFilled,
        disabledSuffixColor = colors.foregroundFilledDisabled,
        errorSuffixColor = colors.foregroundFilled,
    )
}

@Composable
fun buildCharacterCount(value: String, maxCharacterCount: Int?): String? {
    // Null and zero both become 0 here, so a missing, zero or negative maximum hides the counter.
    if((maxCharacterCount ?: 0) <= 0) return null

    val characterCountFormat = stringResource(R.string.input_character_counter_with_max)
    // Both values go in as named arguments, so the resource pattern must use the names counter and
    // max.
    return MessageFormat.format(
        characterCountFormat,
        mapOf("counter" to value.length, "max" to maxCharacterCount)
    )
}

@Composable
fun buildCharacterCountContentDescription(value: String, maxCharacterCount: Int?): String? {
    if((maxCharacterCount ?: 0) <= 0) return null
    // The early return above ensures the maximum is not null here. A length equal to the maximum
    // still uses the normal wording; for example, 11 characters against a maximum of 10 chooses
    // the overflowed resource.
    val contentDescriptionResId = if(value.length <= maxCharacterCount!!) {
        R.string.hawkins_accessibility_input_character_counter_with_max_content_description
    } else {
        R.string.hawkins_accessibility_input_character_counter_overflowed_content_description
    }

    // The chosen resource gets the same named counter and max values as the visible counter, so
    // both patterns must use those names.
    return MessageFormat.format(
        stringResource(contentDescriptionResId),
        mapOf("counter" to value.length, "max" to maxCharacterCount)
    )
}
