/*
 * Turns input tokens and per-state choices into a text field's look. `colors` resolves each unset
 * colour from its token during composition and bundles them into `HawkinsTextFieldColors`.
 * `DecorationBox` reads focus from the interaction source and emptiness from the visually
 * transformed value, then drives the label's rise with an animated progress. It wraps label,
 * placeholder, prefix, suffix and supporting text so each reads its state colour through
 * `LocalContentColor`. It picks paddings by size and provides size and dimensions around
 * `HawkinsTextFieldImpl`, which receives every slot and the label progress.
 */
package com.netflix.hawkins.internal.textfield

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.netflix.hawkins.consumer.component.input.HawkinsInputSize
import com.netflix.hawkins.consumer.component.input.InternalHawkinsInputTheme
import com.netflix.hawkins.consumer.tokens.color.InputBorder
import com.netflix.hawkins.consumer.tokens.color.InputBorderDisabled
import com.netflix.hawkins.consumer.tokens.color.InputBorderError
import com.netflix.hawkins.consumer.tokens.color.InputBorderFocused
import com.netflix.hawkins.consumer.tokens.color.InputForegroundFilled
import com.netflix.hawkins.consumer.tokens.color.InputForegroundFilledDisabled
import com.netflix.hawkins.consumer.tokens.color.InputForegroundLabel
import com.netflix.hawkins.consumer.tokens.color.InputForegroundLabelDisabled
import com.netflix.hawkins.consumer.tokens.color.InputForegroundMessageError
import com.netflix.hawkins.consumer.tokens.color.InputSurface
import com.netflix.hawkins.consumer.tokens.compose.resolveColor
import com.netflix.hawkins.consumer.tokens.compose.resolveDimension
import com.netflix.hawkins.consumer.tokens.dimension.InputBorderRadius
import com.netflix.hawkins.internal.hawkins.HawkinsTextFieldImpl
import com.netflix.hawkins.internal.hawkins.ProvideHawkinsInputDimensions
import com.netflix.hawkins.internal.hawkins.ProvideHawkinsInputSize

/**
 * Defaults of the Hawkins text field: its colours and shape from the input tokens, its minimum
 * width, and the decoration box that draws the label, placeholder, icons, prefix, suffix,
 * supporting text and container around the inner text field.
 */
public object HawkinsTextFieldDefaults {

    /** Minimum width of a text field. */
    public val MinWidth: Dp = 280.dp

    /** The input's shape: rounded by the input border radius token. */
    @Composable
    public fun defaultShape(): Shape = RoundedCornerShape(resolveDimension(InputBorderRadius))

    /** The colours of [colors] with every value left at its input token. */
    @Composable
    public fun defaultColors(): HawkinsTextFieldColors = colors()

    /**
     * Text field colours; any colour left out is resolved from its input colour token.
     */
    @Composable
    public fun colors(
        focusedTextColor: Color = resolveColor(InputForegroundFilled),
        unfocusedTextColor: Color = resolveColor(InputForegroundFilled),
        disabledTextColor: Color = resolveColor(InputForegroundFilledDisabled),
        errorTextColor: Color = resolveColor(InputForegroundFilled),
        focusedContainerColor: Color = resolveColor(InputSurface),
        unfocusedContainerColor: Color = resolveColor(InputSurface),
        disabledContainerColor: Color = resolveColor(InputSurface),
        errorContainerColor: Color = resolveColor(InputSurface),
        cursorColor: Color = resolveColor(InputForegroundFilled),
        errorCursorColor: Color = resolveColor(InputForegroundFilled),
        selectionColors: TextSelectionColors? = null,
        focusedBorderColor: Color = resolveColor(InputBorderFocused),
        unfocusedBorderColor: Color = resolveColor(InputBorder),
        disabledBorderColor: Color = resolveColor(InputBorderDisabled),
        errorBorderColor: Color = resolveColor(InputBorderError),
        focusedLabelColor: Color = resolveColor(InputForegroundLabel),
        unfocusedLabelColor: Color = resolveColor(InputForegroundLabel),
        disabledLabelColor: Color = resolveColor(InputForegroundLabelDisabled),
        errorLabelColor: Color = resolveColor(InputForegroundLabel),
        focusedSupportingTextColor: Color = resolveColor(InputForegroundLabel),
        unfocusedSupportingTextColor: Color = resolveColor(InputForegroundLabel),
        disabledSupportingTextColor: Color = resolveColor(InputForegroundLabelDisabled),
        errorSupportingTextColor: Color = resolveColor(InputForegroundMessageError),
        focusedPrefixColor: Color = resolveColor(InputForegroundFilled),
        unfocusedPrefixColor: Color = resolveColor(InputForegroundFilled),
        disabledPrefixColor: Color = resolveColor(InputForegroundFilledDisabled),
        errorPrefixColor: Color = resolveColor(InputForegroundFilled),
        focusedSuffixColor: Color = resolveColor(InputForegroundFilled),
        unfocusedSuffixColor: Color = resolveColor(InputForegroundFilled),
        disabledSuffixColor: Color = resolveColor(InputForegroundFilledDisabled),
        errorSuffixColor: Color = resolveColor(InputForegroundFilled),
    ): HawkinsTextFieldColors =
        HawkinsTextFieldColors(
            focusedTextColor = focusedTextColor,
            unfocusedTextColor = unfocusedTextColor,
            disabledTextColor = disabledTextColor,
            errorTextColor = errorTextColor,
            focusedContainerColor = focusedContainerColor,
            unfocusedContainerColor = unfocusedContainerColor,
            disabledContainerColor = disabledContainerColor,
            errorContainerColor = errorContainerColor,
            cursorColor = cursorColor,
            errorCursorColor = errorCursorColor,
            selectionColors = selectionColors,
            focusedBorderColor = focusedBorderColor,
            unfocusedBorderColor = unfocusedBorderColor,
            disabledBorderColor = disabledBorderColor,
            errorBorderColor = errorBorderColor,
            focusedLabelColor = focusedLabelColor,
            unfocusedLabelColor = unfocusedLabelColor,
            disabledLabelColor = disabledLabelColor,
            errorLabelColor = errorLabelColor,
            focusedSupportingTextColor = focusedSupportingTextColor,
            unfocusedSupportingTextColor = unfocusedSupportingTextColor,
            disabledSupportingTextColor = disabledSupportingTextColor,
            errorSupportingTextColor = errorSupportingTextColor,
            focusedPrefixColor = focusedPrefixColor,
            unfocusedPrefixColor = unfocusedPrefixColor,
            disabledPrefixColor = disabledPrefixColor,
            errorPrefixColor = errorPrefixColor,
            focusedSuffixColor = focusedSuffixColor,
            unfocusedSuffixColor = unfocusedSuffixColor,
            disabledSuffixColor = disabledSuffixColor,
            errorSuffixColor = errorSuffixColor,
        )

    /**
     * Decorates [innerTextField]. The label rests in the middle row while the field is unfocused
     * and empty, and animates up above the text once it is focused or holds text; the placeholder
     * shows only while the field is empty and the label (if any) is raised. Paddings come from
     * [dimensions] for the given [size]; the border and container follow [colors].
     */
    @Composable
    public fun DecorationBox(
        value: String,
        innerTextField: @Composable () -> Unit,
        enabled: Boolean,
        singleLine: Boolean,
        visualTransformation: VisualTransformation,
        interactionSource: MutableInteractionSource,
        size: HawkinsInputSize,
        dimensions: InternalHawkinsInputTheme.Dimensions,
        isError: Boolean,
        label: (@Composable () -> Unit)?,
        placeholder: (@Composable () -> Unit)?,
        leadingIcon: (@Composable () -> Unit)?,
        trailingIcon: (@Composable () -> Unit)?,
        prefix: (@Composable () -> Unit)?,
        suffix: (@Composable () -> Unit)?,
        supportingText: (@Composable () -> Unit)?,
        shape: Shape,
        colors: HawkinsTextFieldColors,
    ) {
        // Recomputed only when the value or the transformation changes. Emptiness is judged on the
        // transformed text, so a transformation that emits characters for an empty value makes the
        // field count as filled and keeps the label raised.
        val transformedText = remember(value, visualTransformation) {
            visualTransformation.filter(AnnotatedString(value)).text.text
        }
        // Collected as state, so gaining or losing focus recomposes and retargets the label
        // animation.
        val isFocused by interactionSource.collectIsFocusedAsState()
        val isEmpty = transformedText.isEmpty()
        // The target is 1 when focused or filled, else 0. For example, a focused empty field
        // targets 1, an unfocused field holding "abc" targets 1, and an unfocused empty field
        // targets 0. The value passes through intermediate fractions while animating.
        val labelProgress by animateFloatAsState(
            targetValue = if (isFocused || !isEmpty) 1f else 0f,
            label = "HawkinsTextFieldLabel",
        )
        // The label colour is shared with the placeholder below.
        val labelColor = colors.labelColor(enabled, isError, interactionSource).value

        // Wrapping sets `LocalContentColor` for the label's content; a null label stays null, so
        // the layout gets no label slot.
        val decoratedLabel: (@Composable () -> Unit)? = label?.let { content ->
            @Composable { CompositionLocalProvider(LocalContentColor provides labelColor, content = content) }
        }
        // The exact check `labelProgress == 1f` hides the placeholder for the whole rise, such as
        // at 0.6, so it never overlaps a moving label. Without a label it shows as soon as the
        // field is empty.
        val decoratedPlaceholder: (@Composable (Modifier) -> Unit)? =
            if (placeholder != null && isEmpty && (label == null || labelProgress == 1f)) {
                { modifier ->
                    Box(modifier) {
                        // The Box applies the modifier the implementation hands in, and the
                        // placeholder content is drawn inside it in the label's colour.
                        CompositionLocalProvider(LocalContentColor provides labelColor, content = placeholder)
                    }
                }
            } else {
                // A null placeholder means no hint slot is laid out, for example once the field
                // holds text.
                null
            }
        val prefixColor = colors.prefixColor(enabled, isError, interactionSource).value
        // Prefix and suffix each get their own state colour, picked by the same disabled, error,
        // focused, unfocused order.
        val decoratedPrefix: (@Composable () -> Unit)? = prefix?.let { content ->
            @Composable { CompositionLocalProvider(LocalContentColor provides prefixColor, content = content) }
        }
        val suffixColor = colors.suffixColor(enabled, isError, interactionSource).value
        val decoratedSuffix: (@Composable () -> Unit)? = suffix?.let { content ->
            @Composable { CompositionLocalProvider(LocalContentColor provides suffixColor, content = content) }
        }
        val supportingColor = colors.supportingTextColor(enabled, isError, interactionSource).value
        // The supporting text takes its state colour, which by default is the error message colour
        // when `isError` is true and the field is enabled.
        val decoratedSupporting: (@Composable () -> Unit)? = supportingText?.let { content ->
            @Composable { CompositionLocalProvider(LocalContentColor provides supportingColor, content = content) }
        }
        val containerColor = colors.containerColor(enabled, isError, interactionSource).value
        // The container fills whatever exact size the measure policy gives it, with the background
        // drawn in the given shape.
        val container = @Composable {
            Box(Modifier.fillMaxSize().background(containerColor, shape))
        }
        // Used as an expression, this `when` must cover every input size, so a new size needs its
        // own padding branch here.
        val contentPadding = when (size) {
            HawkinsInputSize.Small -> PaddingValues(
                horizontal = dimensions.spaceHorizontalSmall,
                vertical = dimensions.spaceVerticalSmall,
            )
            HawkinsInputSize.Standard -> PaddingValues(
                horizontal = dimensions.spaceHorizontal,
                vertical = dimensions.spaceVertical,
            )
        }

        // Size and dimensions are provided before `HawkinsTextFieldImpl` composes, so it and its
        // slots read these values.
        ProvideHawkinsInputSize(size) {
            ProvideHawkinsInputDimensions(dimensions) {
                // Leading and trailing icons are passed as given, without a content colour from
                // `colors`.
                HawkinsTextFieldImpl(
                    interactionSource = interactionSource,
                    contentPadding = contentPadding,
                    colors = colors,
                    singleLine = singleLine,
                    innerTextField = innerTextField,
                    decoratedPlaceholder = decoratedPlaceholder,
                    decoratedLabel = decoratedLabel,
                    decoratedLeading = leadingIcon,
                    decoratedTrailing = trailingIcon,
                    decoratedPrefix = decoratedPrefix,
                    decoratedSuffix = decoratedSuffix,
                    decoratedSupporting = decoratedSupporting,
                    labelProgress = labelProgress,
                    container = container,
                    enabled = enabled,
                    isError = isError,
                )
            }
        }
    }
}
