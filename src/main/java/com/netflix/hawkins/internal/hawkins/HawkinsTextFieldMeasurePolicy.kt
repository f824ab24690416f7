/*
 * Measures every slot once per pass, in a fixed order: the side slots (Leading, Trailing, Prefix,
 * Suffix) first, then Label, then TextField and Hint inside the room that is left. Width is the
 * widest middle-row content plus the side slots, clamped to the incoming constraints. Height comes
 * from `calculateHeight`. The Container is forced to the field's size without the Supporting slot,
 * and Supporting sits directly below it. The constructor values are fixed for the instance, so a
 * change in label progress or padding needs a new policy.
 */
package com.netflix.hawkins.internal.hawkins

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.offset
import androidx.compose.ui.util.lerp
import com.netflix.hawkins.consumer.component.input.HawkinsInputSize
import com.netflix.hawkins.consumer.component.input.InternalHawkinsInputTheme
import kotlin.math.roundToInt

/**
 * Measures and places the slots of [HawkinsTextFieldLayout], found by their layout ids: Leading and
 * Trailing at the sides, centred vertically; Label above the middle row, taking its room as
 * [animationProgress] goes from 0 (resting in the middle row) to 1 (raised above it); Prefix, Hint,
 * TextField and Suffix in the middle row; Supporting below the container; Container behind the
 * field. The height comes from [calculateHeight].
 */
internal class HawkinsTextFieldMeasurePolicy(
    private val singleLine: Boolean,
    private val animationProgress: Float,
    private val paddingValues: PaddingValues,
    private val size: HawkinsInputSize,
    private val dimensions: InternalHawkinsInputTheme.Dimensions,
) : MeasurePolicy {

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        val bottomPadding = paddingValues.calculateBottomPadding().roundToPx()
        // Zero minimums let each slot be smaller than the field; only maximums limit the slots.
        val looseConstraints = constraints.copy(minWidth = 0, minHeight = 0)

        // Running total of horizontal space taken by side slots; each later slot is offered the
        // maximum width minus this total. With a 400 px maximum and 48 px Leading and Trailing,
        // Prefix is offered 304 px.
        var occupiedWidth = 0
        val leading = measurables.slot("Leading")?.measure(looseConstraints)
        occupiedWidth += leading?.width ?: 0
        val trailing = measurables.slot("Trailing")?.measure(looseConstraints.offset(horizontal = -occupiedWidth))
        occupiedWidth += trailing?.width ?: 0
        val prefix = measurables.slot("Prefix")?.measure(looseConstraints.offset(horizontal = -occupiedWidth))
        occupiedWidth += prefix?.width ?: 0
        val suffix = measurables.slot("Suffix")?.measure(looseConstraints.offset(horizontal = -occupiedWidth))
        occupiedWidth += suffix?.width ?: 0

        // The label is narrowed only by the icons, not by Prefix and Suffix, because once raised
        // it spans the area above them.
        val label = measurables.slot("Label")?.measure(
            looseConstraints.offset(
                horizontal = -((leading?.width ?: 0) + (trailing?.width ?: 0)),
                vertical = -bottomPadding,
            ),
        )
        // The label's share of height above the middle row. For example, a 20 px label at progress
        // 0.5 gives 10.
        val raisedLabelHeight = lerp(0, label?.height ?: 0, animationProgress)

        val supportingMeasurable = measurables.slot("Supporting")
        // Supporting is only asked for its intrinsic height here, so the text field can reserve
        // that room. It is measured for real once the final width is known.
        val supportingIntrinsicHeight = supportingMeasurable?.minIntrinsicHeight(constraints.minWidth) ?: 0

        // The text field gets the width left after all side slots, and the height left after top
        // and bottom padding, the raised label and the supporting text.
        val textFieldConstraints = constraints.copy(minHeight = 0).offset(
            horizontal = -occupiedWidth,
            vertical = -(paddingValues.calculateTopPadding().roundToPx() + bottomPadding +
                raisedLabelHeight + supportingIntrinsicHeight),
        )
        // TextField and Container must be present; `first` throws when no measurable carries the
        // id.
        val textField = measurables.first { it.layoutId == "TextField" }.measure(textFieldConstraints)
        // A zero minimum width keeps the hint from being stretched to the text field's minimum.
        val placeholder = measurables.slot("Hint")?.measure(textFieldConstraints.copy(minWidth = 0))

        // For example, with a 150 px text, a 20 px prefix, no suffix and a 120 px label, the
        // middle width is 170.
        val middleWidth = maxOf(
            textField.width + (prefix?.width ?: 0) + (suffix?.width ?: 0),
            label?.width ?: 0,
            (placeholder?.width ?: 0) + (prefix?.width ?: 0) + (suffix?.width ?: 0),
        )
        // Continuing the example with 48 px icons: 170 + 96 = 266, which is clamped up to a 280
        // minimum.
        val width = (middleWidth + (leading?.width ?: 0) + (trailing?.width ?: 0))
            .coerceIn(constraints.minWidth, constraints.maxWidth)

        // Supporting wraps to the field's final width, which is why it is measured after the width
        // is known.
        val supporting = supportingMeasurable?.measure(
            looseConstraints.copy(maxWidth = width),
        )
        val supportingHeight = supporting?.height ?: 0

        val totalHeight = calculateHeight(
            textFieldHeight = textField.height,
            dimensions = dimensions,
            size = size,
            labelHeight = label?.height ?: 0,
            leadingHeight = leading?.height ?: 0,
            trailingHeight = trailing?.height ?: 0,
            prefixHeight = prefix?.height ?: 0,
            suffixHeight = suffix?.height ?: 0,
            placeholderHeight = placeholder?.height ?: 0,
            supportingHeight = supportingHeight,
            animationProgress = animationProgress,
            constraints = constraints,
            density = density,
            paddingValues = paddingValues,
        )
        // `totalHeight` includes the supporting text; subtracting it gives the container's height.
        val height = totalHeight - supportingHeight

        val container = measurables.first { it.layoutId == "Container" }.measure(
            Constraints(minWidth = width, maxWidth = width, minHeight = height, maxHeight = height),
        )

        // A resting label (progress 0) counts toward the middle row's height, and its share
        // shrinks to 0 as it rises.
        val middleHeight = maxOf(
            textField.height,
            placeholder?.height ?: 0,
            prefix?.height ?: 0,
            suffix?.height ?: 0,
            lerp(label?.height ?: 0, 0, animationProgress),
        )
        // The label and the middle row are centred as one block inside the container. A multi-line
        // field without a label starts at its top padding instead.
        val contentTop = if (label == null && !singleLine) {
            paddingValues.calculateTopPadding().roundToPx()
        } else {
            ((height - raisedLabelHeight - middleHeight) / 2f).roundToInt().coerceAtLeast(0)
        }
        // For example, with a container height of 56, a raised label of 16 and a middle row of 24,
        // contentTop is (56 − 16 − 24) / 2 = 8 and middleTop is 24.
        val middleTop = contentTop + raisedLabelHeight

        // The layout is `totalHeight` tall, so the supporting text below the container is inside
        // its bounds.
        return layout(width, totalHeight) {
            container.place(0, 0)
            // Icons are centred on the container's height, not on the height that includes the
            // supporting text.
            leading?.placeRelative(0, Alignment.CenterVertically.align(leading.height, height))
            trailing?.placeRelative(width - trailing.width, Alignment.CenterVertically.align(trailing.height, height))

            val startX = leading?.width ?: 0
            label?.placeRelative(startX, contentTop)
            prefix?.placeRelative(startX, middleTop)
            // Hint and text field share the same origin and overlap.
            val textX = startX + (prefix?.width ?: 0)
            placeholder?.placeRelative(textX, middleTop)
            textField.placeRelative(textX, middleTop)
            // Suffix is pinned against the trailing icon, not placed right after the text.
            suffix?.placeRelative(width - (trailing?.width ?: 0) - suffix.width, middleTop)
            // Supporting starts exactly at the container's bottom edge.
            supporting?.placeRelative(0, height)
        }
    }

    /**
     * Returns null for a missing slot, and every later use then counts that slot as 0 in size.
     */
    private fun List<Measurable>.slot(id: String): Measurable? = firstOrNull { it.layoutId == id }
}
