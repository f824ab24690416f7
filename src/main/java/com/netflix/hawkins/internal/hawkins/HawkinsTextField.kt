package com.netflix.hawkins.internal.hawkins

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.lerp
import androidx.compose.ui.util.lerp

import com.netflix.hawkins.consumer.component.input.HawkinsInputSize
import com.netflix.hawkins.consumer.component.input.InternalHawkinsInputTheme
import com.netflix.hawkins.internal.textfield.HawkinsTextFieldColors
import com.netflix.hawkins.internal.textfield.HawkinsTextFieldDefaults
import com.netflix.hawkins.internal.textfield.MinFocusedLabelLineHeight
import com.netflix.hawkins.internal.textfield.MinSupportingTextLineHeight
import com.netflix.hawkins.internal.textfield.MinTextLineHeight
import com.netflix.hawkins.internal.textfield.PrefixSuffixTextPadding

import kotlin.comparisons.maxOf
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * Hawkins-styled text field built on [BasicTextField]. The chrome
 * (label, placeholder, leadingIcon, trailingIcon, prefix, suffix,
 * supportingText) is drawn by the Hawkins decoration box, which
 * places it through [HawkinsTextFieldLayout].
 */
@Composable
public fun HawkinsTextField(
  text: String,
  onTextChange: (String) -> Unit,
  size: HawkinsInputSize,
  dimensions: InternalHawkinsInputTheme.Dimensions,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  readOnly: Boolean = false,
  textStyle: TextStyle = LocalTextStyle.current,
  label: (@Composable () -> Unit)? = null,
  placeholder: (@Composable () -> Unit)? = null,
  leadingIcon: (@Composable () -> Unit)? = null,
  trailingIcon: (@Composable () -> Unit)? = null,
  prefix: (@Composable () -> Unit)? = null,
  suffix: (@Composable () -> Unit)? = null,
  supportingText: (@Composable () -> Unit)? = null,
  isError: Boolean = false,
  visualTransformation: VisualTransformation = VisualTransformation.None,
  keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
  keyboardActions: KeyboardActions = KeyboardActions.Default,
  singleLine: Boolean = false,
  maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
  minLines: Int = 1,
  interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
  shape: Shape = HawkinsTextFieldDefaults.defaultShape(),
  colors: HawkinsTextFieldColors = HawkinsTextFieldDefaults.defaultColors(),
): Unit {
  // Resolve the inner-text color: caller-supplied [textStyle.color]
  // is preserved verbatim; otherwise we drive it from the
  // [HawkinsTextFieldColors.textColor] resolver.
  val text1 = textStyle
  val color1 = text1.color
  val effectiveTextStyle = text1.merge(TextStyle(color =
    if (color1 == Color.Unspecified) {
      // This applies only when the caller left the style color unspecified, so it can follow
      // enabled, error and interaction state.
      colors.textColor(enabled = enabled, isError = isError, interactionSource = interactionSource).value
    } else {
      color1
    },
  ))

  // The selection colors apply only to this field's subtree.
  CompositionLocalProvider(LocalTextSelectionColors provides colors.selectionColors()) {
    BasicTextField(
      value = text,
      onValueChange = onTextChange,
      modifier = modifier.defaultMinSize(
        minWidth = HawkinsTextFieldDefaults.MinWidth,
        minHeight = when (size) {
          HawkinsInputSize.Small -> SmallMinHeight
          HawkinsInputSize.Standard -> StandardMinHeight
        },
      ),
      enabled = enabled,
      readOnly = readOnly,
      textStyle = effectiveTextStyle,
      keyboardOptions = keyboardOptions,
      keyboardActions = keyboardActions,
      singleLine = singleLine,
      maxLines = maxLines,
      minLines = minLines,
      visualTransformation = visualTransformation,
      interactionSource = interactionSource,
      cursorBrush = SolidColor(value = colors.cursorColor(isError = isError).value),
      decorationBox = { innerTextField ->
        HawkinsTextFieldDefaults.DecorationBox(
          text,
          innerTextField,
          enabled,
          singleLine,
          visualTransformation,
          interactionSource,
          size,
          dimensions,
          isError,
          label,
          placeholder,
          leadingIcon,
          trailingIcon,
          prefix,
          suffix,
          supportingText,
          shape,
          colors,
        )
      },
    )
  }
}

/**
 * Lays out the text field's decoration slots. Each slot is tagged
 * with a `layoutId(...)` so [HawkinsTextFieldMeasurePolicy] can
 * find it.
 */
@Composable
internal fun HawkinsTextFieldLayout(
  textField: @Composable () -> Unit,
  label: @Composable (() -> Unit)?,
  placeholder: @Composable ((Modifier) -> Unit)?,
  leading: @Composable (() -> Unit)?,
  trailing: @Composable (() -> Unit)?,
  prefix: @Composable (() -> Unit)?,
  suffix: @Composable (() -> Unit)?,
  singleLine: Boolean,
  /** Fraction by which the label moves from its resting to its raised size. */
  animationProgress: Float,
  container: @Composable () -> Unit,
  supporting: @Composable (() -> Unit)?,
  paddingValues: PaddingValues,
  dimensions: InternalHawkinsInputTheme.Dimensions,
  size: HawkinsInputSize,
  modifier: Modifier = Modifier,
): Unit {
  // The policy is rebuilt whenever animationProgress changes, which means once per animation
  // frame. A change to size or dimensions also rebuilds it.
  val textfieldMetrics = remember(animationProgress, singleLine, paddingValues, size, dimensions) {
    HawkinsTextFieldMeasurePolicy(singleLine, animationProgress, paddingValues, size, dimensions)
  }
  // Start and end padding follow the layout direction, so they swap sides in right-to-left
  // layouts.
  val direction1 = LocalLayoutDirection.current
  // Extra horizontal padding added next to the label, prefix, suffix and text.
  val textHorizontalPadding = 0.dp

  // The measure policy finds slots by these exact layoutId strings, so a renamed id is no longer
  // measured as that slot.
  Layout(
    content = {
      container()

      // Leading.
      if (leading != null) {
        Box(
          modifier = Modifier.layoutId("Leading")
            .padding(start = paddingValues.calculateStartPadding(direction1)),
          contentAlignment = Alignment.Center,
        ) { leading() }
      }

      // Trailing.
      if (trailing != null) {
        Box(
          modifier = Modifier.layoutId("Trailing")
            .padding(end = paddingValues.calculateEndPadding(direction1)),
          contentAlignment = Alignment.Center,
        ) { trailing() }
      }

      // An icon replaces the outer padding on its side.
      var startPadding = paddingValues.calculateStartPadding(direction1)
      var endPadding = paddingValues.calculateEndPadding(direction1)
      if (leading != null) {
        // The icon's own box already carries the outer padding. Without this swap, text next to an
        // icon would get that padding a second time.
        startPadding = dimensions.spaceBetweenIconText
      }
      if (trailing != null) {
        endPadding = dimensions.spaceBetweenIconText
      }

      // Label; its minimum height follows the animation progress.
      if (label != null) {
        // The minimum height moves from MinTextLineHeight at rest to MinFocusedLabelLineHeight
        // when raised.
        Box(
          modifier = Modifier.layoutId("Label")
            .heightIn(min = lerp(MinTextLineHeight, MinFocusedLabelLineHeight, animationProgress))
            .wrapContentHeight()
            .padding(start = startPadding + textHorizontalPadding, end = endPadding),
        ) { label() }
      }

      // Prefix / Suffix on either side of the input.
      if (prefix != null) {
        // A prefix takes the start padding itself. The shared text modifier then drops it, so the
        // padding is applied once.
        Box(
          modifier = Modifier.layoutId("Prefix")
            .heightIn(min = MinTextLineHeight)
            .wrapContentHeight()
            .padding(start = startPadding + textHorizontalPadding, end = PrefixSuffixTextPadding),
        ) { prefix() }
      }

      if (suffix != null) {
        // A suffix takes the end padding itself, mirroring the prefix.
        Box(
          modifier = Modifier.layoutId("Suffix")
            .heightIn(min = MinTextLineHeight)
            .wrapContentHeight()
            .padding(start = PrefixSuffixTextPadding, end = endPadding + textHorizontalPadding),
        ) { suffix() }
      }

      // Shared by the placeholder and the inner text field.
      val textFieldModifier = Modifier
        .heightIn(min = TextFieldMinHeight)
        .wrapContentHeight()
        .padding(
          start = if (prefix == null) startPadding + textHorizontalPadding else 0.dp,
          end = if (suffix == null) endPadding + textHorizontalPadding else 0.dp,
        )

      if (placeholder != null) {
        // The placeholder uses the same modifier as the inner field, so the hint lines up with
        // typed text.
        placeholder(Modifier.layoutId("Hint").then(textFieldModifier))
      }

      // Inner text field.
      Box(
        modifier = Modifier.layoutId("TextField").then(textFieldModifier),
        propagateMinConstraints = true,
      ) { textField() }

      // Supporting text (below-field metadata).
      if (supporting != null) {
        Box(
          modifier = Modifier.layoutId("Supporting")
            .heightIn(min = MinSupportingTextLineHeight)
            .wrapContentHeight()
            .padding(top = dimensions.spaceValidationTop),
        ) { supporting() }
      }
    },
    modifier = modifier,
    measurePolicy = textfieldMetrics,
  )
}

/**
 * Height of the text field in pixels: the vertical padding (moving
 * towards the label padding as the label animates), the label and
 * the tallest middle slot, at least as tall as the icons, plus the
 * supporting text, and never below the minimum height of [constraints].
 */
public fun calculateHeight(
  textFieldHeight: Int,
  dimensions: InternalHawkinsInputTheme.Dimensions,
  size: HawkinsInputSize,
  labelHeight: Int,
  leadingHeight: Int,
  trailingHeight: Int,
  prefixHeight: Int,
  suffixHeight: Int,
  placeholderHeight: Int,
  supportingHeight: Int,
  animationProgress: Float,
  constraints: Constraints,
  density: Float,
  paddingValues: PaddingValues,
): Int {
  // A label that measures zero pixels is treated as no label, and the padding then ignores the
  // label padding entirely.
  val hasLabel = labelHeight > 0
  // An expression when must cover every HawkinsInputSize, so a new size needs a branch here and at
  // the minimum height in HawkinsTextField.
  val labelPadding = when (size) {
    HawkinsInputSize.Small -> dimensions.spaceVerticalFilledSmall
    HawkinsInputSize.Standard -> dimensions.spaceVerticalFilled
  }
  // The result is returned in pixels, so dp values are multiplied by density here rather than
  // converted through a Density scope.
  val verticalPadding =
    (paddingValues.calculateTopPadding() + paddingValues.calculateBottomPadding()).value * density
  val topPadding = if (hasLabel) {
    // At rest the padding is twice the label padding; when raised it is the full top and bottom
    // padding. Both are converted to pixels before the lerp.
    lerp((labelPadding * 2f).value * density, verticalPadding, animationProgress)
  } else {
    verticalPadding
  }
  // The resting label shares a row with the text, so it competes here. As it rises, its share
  // shrinks to 0 and moves into the label term instead.
  val middleSectionHeight = maxOf(
    textFieldHeight,
    placeholderHeight,
    prefixHeight,
    suffixHeight,
    lerp(labelHeight, 0, animationProgress),
  )
  // With progress 0 the label counts only inside the middle section; with progress 1 it sits above
  // it. For example, with density 2, 16dp vertical padding, a 4dp label padding, progress 0.5, a
  // 20px label and a 40px field, the top padding is 24px, the label adds 10 and the middle is 40,
  // for 74px.
  val height = topPadding + lerp(0, labelHeight, animationProgress) + middleSectionHeight
  // Icons do not stack with the text. They only raise the height if they are taller than padding,
  // label and middle together. Supporting text is always added below, and the minimum height of
  // the constraints wins over all of this.
  return max(
    constraints.minHeight,
    max(leadingHeight, max(trailingHeight, height.roundToInt())) + supportingHeight,
  )
}
