/*
 * Renders a labeled multi-line text input by configuring the shared HawkinsTextField with theme
 * tokens, validation state and resize rules. The caller owns the text: each edit is passed back
 * through onTextChange and only appears once the caller supplies the new value. Below the field, a
 * supporting area can hold a description, a validation message with its icon, and a character
 * counter. As focus and content change, the label's style is animated between the resting and
 * filled typographies.
 */
package com.netflix.hawkins.consumer.component.input

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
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
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.maxTextLength
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.lerp
import androidx.compose.ui.unit.dp
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.icons.Lock
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.compose.ComponentTokens
import com.netflix.hawkins.consumer.tokens.compose.inputTextArea
import com.netflix.hawkins.internal.hawkins.HawkinsTextField
import com.netflix.hawkins.internal.hawkinsAdoption

/**
 * Lays out a labeled text area whose height follows resize. Validation drives the error state,
 * colors and message, and a non-null maxCharacterCount adds a counter and an accessibility length
 * limit.
 */
@Composable
fun HawkinsInputTextArea(
    label: String,
    text: String,
    onTextChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    resize: Resize = Resize.Fixed(),
    description: String? = null,
    validation: InputValidation = InputValidation.None(""),
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    inputTextAreaTheme: HawkinsTheme.InputTextArea = ComponentTokens.inputTextArea(),
    maxCharacterCount: Int? = null
) {
    // Keyed on validation, so the flag is rebuilt whenever a validation value that is not equal to
    // the previous one arrives; only the Error kind counts as an error.
    val hasError = remember(validation) { mutableStateOf(validation is InputValidation.Error) }
    // Dimensions and colors are derived from the same wrapped theme on every recomposition, so the
    // field, icon and texts share one token set.
    val dimensions = InternalHawkinsInputTheme.InputTextArea(inputTextAreaTheme).dimensions()
    val colors = hawkinsTextInputColors(InternalHawkinsInputTheme.InputTextArea(inputTextAreaTheme), validation)
    // The shown code treats a null count as "no counter" and skips that slot.
    val characterCount = buildCharacterCount(text, maxCharacterCount)
    val characterCountDescription = buildCharacterCountContentDescription(text, maxCharacterCount)
    // The label counts as filled while focused or while the text is non-blank, so it keeps the
    // filled style after losing focus if text remains. The animated fraction feeds lerp in the
    // label slot, where 0.5 gives a style midway between the two typographies.
    val focused = interactionSource.collectIsFocusedAsState()

    // Drives the label from its resting style to its filled style
    val focusedAlpha = animateFloatAsState(if (focused.value || text.isNotBlank()) 1f else 0f, label = "")

    // Resize maps onto line limits. For example, Fixed with lines = 3 gives minLines = maxLines =
    // 3. Auto with minLines = 2 and maxLines = null gives 2 to Int.MAX_VALUE, so the field grows
    // without a cap. singleLine is true only when the line cap is exactly 1.
    HawkinsTextField(
        text = text,
        modifier = modifier
            .hawkinsAdoption()
            .semantics {
                // This only announces the limit to accessibility services. Nothing here trims the
                // text to maxCharacterCount.
                if (maxCharacterCount != null) {
                    maxTextLength = maxCharacterCount
                }
            },
        size = HawkinsInputSize.Standard,
        trailingIcon = if (!enabled) {
            {
                // A disabled field shows a lock tinted like the supporting text. Its null content
                // description leaves the icon unannounced.
                Box {
                    Icon(
                        painter = painterResource(Lock.standard()),
                        contentDescription = null,
                        tint = colors.supportingTextColor(enabled, hasError.value, interactionSource).value
                    )
                }
            }
        } else {
            // Enabled fields get no trailing icon.
            null
        },
        prefix = null,
        suffix = null,
        supportingText = if (enabled && (validation.message.isNotBlank() || maxCharacterCount != null) || description != null) {
            {
                // The slot is built when the field is enabled and has a message or a counter
                // limit, or whenever description is non-null, because && binds before ||. So a
                // disabled field with a description still shows it, while the message and counter
                // stay hidden by their own enabled checks.
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Weight 1 gives this column the leftover width, so the counter keeps its own
                    // intrinsic width at the right edge.
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.spacedBy(dimensions.spaceValidationTop)
                    ) {
                        if (description != null) {
                            HawkinsText(
                                text = description,
                                color = inputTextAreaTheme.colors.foregroundDescription,
                                style = inputTextAreaTheme.typographies.textMessage
                            )
                        }

                        // A blank message shows nothing, so the default None("") adds no text even
                        // though the slot may exist for a description.
                        if (validation.message.isNotBlank() && enabled) {
                            Row(
                                verticalAlignment = Alignment.Top
                            ) {
                                // None messages are text only. Other validation kinds draw their
                                // own icon in a 16dp box.
                                if (validation !is InputValidation.None) {
                                    // The icon is drawn at 16dp, with vertical padding and a gap
                                    // before the message, and is colored from the same error and
                                    // interaction state as the message.
                                    validation.ValidationIcon(
                                        enabled,
                                        hasError.value,
                                        interactionSource,
                                        colors,
                                        Modifier
                                            .padding(vertical = dimensions.spaceValidationIconVertical)
                                            .padding(end = dimensions.spaceBetweenValidationIconMessage)
                                            .size(16.dp)
                                    )
                                }

                                // The message uses the same color call as the lock icon, so
                                // disabled, error and focused states tint them alike.
                                HawkinsText(
                                    text = validation.message,
                                    color = colors.supportingTextColor(enabled, hasError.value, interactionSource).value,
                                    style = inputTextAreaTheme.typographies.textMessage
                                )
                            }
                        }
                    }

                    // The counter shows only when enabled and is aligned to the top, so it lines
                    // up with the first line of a multi-line message.
                    if (characterCount != null && enabled) {
                        HawkinsText(
                            text = characterCount,
                            modifier = Modifier
                                .align(Alignment.Top)
                                .width(IntrinsicSize.Max)
                                .semantics {
                                    // When a spoken description is available, it replaces the
                                    // visible counter text for accessibility services.
                                    if (characterCountDescription != null) {
                                        contentDescription = characterCountDescription
                                    }
                                },
                            color = colors.labelColor(enabled, hasError.value, interactionSource).value,
                            style = inputTextAreaTheme.typographies.textMessage
                        )
                    }
                }
            }
        } else {
            // Without description, message or limit, the supporting slot is omitted entirely
            // rather than drawn empty.
            null
        },
        isError = hasError.value,
        textStyle = inputTextAreaTheme.typographies.textFilled,
        singleLine = when (resize) {
            is Resize.Fixed -> resize.lines == 1
            is Resize.Auto -> resize.maxLines == 1
        },
        maxLines = when (resize) {
            is Resize.Fixed -> resize.lines
            is Resize.Auto -> resize.maxLines ?: Int.MAX_VALUE
        },
        minLines = when (resize) {
            is Resize.Fixed -> resize.lines
            is Resize.Auto -> resize.minLines
        },
        onTextChange = { onTextChange(it) },
        label = {
            val labelStyle = lerp(
                inputTextAreaTheme.typographies.textLabel,
                inputTextAreaTheme.typographies.textLabelFilled,
                focusedAlpha.value
            )
            Text(
                text = label,
                modifier = Modifier
                    .fillMaxWidth(),
                color = colors.labelColor(enabled, hasError.value, interactionSource).value,
                style = labelStyle
            )
        },
        dimensions = dimensions,
        enabled = enabled,
        visualTransformation = visualTransformation,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        interactionSource = interactionSource,
        colors = colors
    )
}
