/*
 * Builds a Hawkins text field by wrapping the caller's container in a bordered box and passing
 * that box, the text field decorations, and the current input size and dimensions to
 * HawkinsTextFieldLayout. Size and dimensions come from two static composition locals, which
 * ProvideHawkinsInputSize and ProvideHawkinsInputDimensions set for their content. Without a
 * provider, the text field falls back to Standard size and all-zero dimensions, so its border has
 * zero width and square corners. For real spacing and borders, HawkinsTextFieldImpl must run
 * inside ProvideHawkinsInputDimensions.
 */
package com.netflix.hawkins.internal.hawkins

import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.dp

import com.netflix.hawkins.consumer.component.input.InternalHawkinsInputTheme
import com.netflix.hawkins.consumer.component.input.HawkinsInputSize
import com.netflix.hawkins.internal.textfield.HawkinsTextFieldColors

/**
 * CompositionLocal containing the current [HawkinsInputSize].
 */
private val LocalHawkinsInputSize: ProvidableCompositionLocal<HawkinsInputSize> =
    staticCompositionLocalOf { defaultInputSize() }

/**
 * CompositionLocal containing the current [InternalHawkinsInputTheme.Dimensions].
 */
private val LocalHawkinsInputDimensions: ProvidableCompositionLocal<InternalHawkinsInputTheme.Dimensions> =
    staticCompositionLocalOf { defaultInputDimensions() }

/**
 * Fallback for LocalHawkinsInputSize, matching the default parameter of ProvideHawkinsInputSize.
 */
private fun defaultInputSize(): HawkinsInputSize {
    return HawkinsInputSize.Standard
}

// All dimensions are zero until a real set is provided.
private fun defaultInputDimensions(): InternalHawkinsInputTheme.Dimensions {
    return InternalHawkinsInputTheme.Dimensions(
        0.dp,
        0.dp,
        0.dp,
        0.dp,
        0.dp,
        0.dp,
        0.dp,
        0.dp,
        0.dp,
        0.dp,
        0.dp,
        0.dp,
        0.dp,
    )
}

/**
 * This is the internal implementation of Hawkins text field. It wraps [container] in a
 * bordered box and hands all text field decorations, together with the current input
 * dimensions and size, to the text field layout.
 */
@Composable
internal fun HawkinsTextFieldImpl(
    interactionSource: InteractionSource,
    contentPadding: PaddingValues,
    colors: HawkinsTextFieldColors,
    singleLine: Boolean,
    innerTextField: @Composable () -> Unit,
    decoratedPlaceholder: @Composable ((Modifier) -> Unit)?,
    decoratedLabel: (@Composable () -> Unit)?,
    decoratedLeading: (@Composable () -> Unit)?,
    decoratedTrailing: (@Composable () -> Unit)?,
    decoratedPrefix: (@Composable () -> Unit)?,
    decoratedSuffix: (@Composable () -> Unit)?,
    decoratedSupporting: (@Composable () -> Unit)?,
    labelProgress: Float,
    container: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    isError: Boolean = false
) {
    // Binds colors, enabled, isError and interactionSource into a parameterless composable, which
    // is the form the layout's container slot takes.
    val containerComposable = @Composable {
        HawkinsTextFieldContainer(colors, enabled, isError, interactionSource, container)
    }

    // Both locals are read here, so the layout gets the values from the nearest provider above
    // this call, or the defaults if there is none.
    HawkinsTextFieldLayout(
        textField = innerTextField,
        label = decoratedLabel,
        placeholder = decoratedPlaceholder,
        leading = decoratedLeading,
        trailing = decoratedTrailing,
        prefix = decoratedPrefix,
        suffix = decoratedSuffix,
        singleLine = singleLine,
        animationProgress = labelProgress,
        container = containerComposable,
        supporting = decoratedSupporting,
        paddingValues = contentPadding,
        dimensions = LocalHawkinsInputDimensions.current,
        size = LocalHawkinsInputSize.current,
        modifier = modifier
    )
}

/**
 * Because the local is static, changing the provided size recomposes the whole content subtree
 * rather than only the places that read it.
 */
@Composable
public fun ProvideHawkinsInputSize(
    size: HawkinsInputSize = HawkinsInputSize.Standard,
    content: @Composable () -> Unit
) {
    CompositionLocalProvider(
        LocalHawkinsInputSize provides size,
        content = content
    )
}

/**
 * The given Dimensions supply the border width and radius used by HawkinsTextFieldContainer, and
 * are also handed to the layout.
 */
@Composable
public fun ProvideHawkinsInputDimensions(
    dimensions: InternalHawkinsInputTheme.Dimensions,
    content: @Composable () -> Unit
) {
    CompositionLocalProvider(
        LocalHawkinsInputDimensions provides dimensions,
        content = content
    )
}

/**
 * This is the internal implementation of Hawkins text field container. Draws a border
 * whose color comes from [colors] and whose width and corner size come from the current
 * input dimensions.
 */
@Composable
private fun HawkinsTextFieldContainer(
    colors: HawkinsTextFieldColors,
    enabled: Boolean,
    isError: Boolean,
    interactionSource: InteractionSource,
    content: @Composable () -> Unit
) {
    // layoutId stores "Container" as parent data on this box, which a parent layout can read from
    // its measurables to pick out this child.
    val containerModifier = Modifier
        .layoutId("Container")
        .border(
            LocalHawkinsInputDimensions.current.borderWidth,
            colors.borderColor(enabled, isError, interactionSource).value,
            RoundedCornerShape(
                LocalHawkinsInputDimensions.current.borderRadius
            )
        )

    // propagateMinConstraints passes the box's minimum constraints on to content, so the container
    // content is at least as large as the bordered box when the layout measures it with fixed
    // bounds.
    Box(
        modifier = containerModifier,
        contentAlignment = Alignment.TopStart,
        propagateMinConstraints = true
    ) {
        content()
    }
}
