package com.netflix.hawkins.consumer.component.tooltip

import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupPositionProvider
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Used to determine the the tooltip window and conatiner position on the screen.
 *
 * @property density used to convert the gap dimensions set in [HawkinsTooltip.Style]
 *     into pixels.
 * @property layoutDirection used to evaluate the placement of spacing see [HawkinsTooltip.Style]
 * @param style holds various measurement dimensions for layout and the placement of the popup.
 * @param onMetricsChanged callback to communicate to the caller the available space and bias of
 *     the popup for the position that was calculated.
 */
internal class TooltipPositionProvider(
    private val density: Density,
    private val layoutDirection: LayoutDirection,
    private val style: HawkinsTooltip.Style,
    private val onMetricsChanged: (MetaData) -> Unit
) : PopupPositionProvider {
    // Convert to pixels once instead of at each calculation.
    private val topSpacing: Int = with(density) { style.paddingTop.toPx().toInt() }
    private val bottomSpacing: Int = with(density) { style.paddingBottom.toPx().toInt() }
    /**
     * In Rtl the start and end paddings swap, so startSpacing is always the spacing on the left
     * screen edge and endSpacing on the right. This matches the left-to-right pixel math in
     * calculateTransformOrigin. The layout direction used here is the constructor one, not the one
     * passed to calculatePosition.
     */
    private val startSpacing: Int = with(density) {
        if (layoutDirection == LayoutDirection.Ltr) {
            style.paddingStart.toPx().toInt()
        } else {
            style.paddingEnd.toPx().toInt()
        }
    }
    private val endSpacing: Int = with(density) {
        if (layoutDirection == LayoutDirection.Ltr) {
            style.paddingEnd.toPx().toInt()
        } else {
            style.paddingStart.toPx().toInt()
        }
    }

    // Additional adjustable space configurations.
    private val verticalPadding: Int = with(density) { 36.dp.toPx().toInt() }
    private val margin: Int = with(density) { 8.dp.toPx().toInt() }

    /**
     * Besides returning the offset, every branch reports the space and bias it computed through
     * onMetricsChanged. The layoutDirection parameter shadows the property and only picks the
     * branch and the alignment math.
     */
    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize
    ): IntOffset = when (style.position) {
        HawkinsTooltip.Position.Top ->
            positionAbove(anchorBounds, windowSize, layoutDirection, popupContentSize, Alignment.CENTER)
        HawkinsTooltip.Position.TopEnd ->
            positionAbove(anchorBounds, windowSize, layoutDirection, popupContentSize, Alignment.END)
        HawkinsTooltip.Position.TopStart ->
            positionAbove(anchorBounds, windowSize, layoutDirection, popupContentSize, Alignment.START)
        HawkinsTooltip.Position.Bottom ->
            positionBelow(anchorBounds, windowSize, layoutDirection, popupContentSize, Alignment.CENTER)
        HawkinsTooltip.Position.BottomEnd ->
            positionBelow(anchorBounds, windowSize, layoutDirection, popupContentSize, Alignment.END)
        HawkinsTooltip.Position.BottomStart ->
            positionBelow(anchorBounds, windowSize, layoutDirection, popupContentSize, Alignment.START)
        HawkinsTooltip.Position.End -> {
            // Trailing means the right side in Ltr and the left side in Rtl; Leading is the
            // reverse.
            if (layoutDirection == LayoutDirection.Ltr) {
                positionRight(anchorBounds, windowSize, popupContentSize)
            } else {
                positionLeft(anchorBounds, windowSize, popupContentSize)
            }
        }
        HawkinsTooltip.Position.Start -> {
            if (layoutDirection == LayoutDirection.Ltr) {
                positionLeft(anchorBounds, windowSize, popupContentSize)
            } else {
                positionRight(anchorBounds, windowSize, popupContentSize)
            }
        }
    }

    /**
     * Calculates the transformation origin for the tooltip.
     * The transformation origin refers to which line the tooltip rolls like a curtain. If the tooltip
     * and anchor are aligned, the transformation origin will be around the center. For the case where
     * the point of the triangle is at one of the ends, that end becomes the transform origin.
     *
     * @param anchor - The anchor bounds
     * @param tooltipNode - The tooltip node.
     * @return transform origin of the tooltip.
     */
    private fun calculateTransformOrigin(anchor: IntRect, tooltipNode: IntRect): TransformOrigin {
        // X-axis
        var transformOriginX = if (tooltipNode.left >= anchor.right) {
            // Tooltip is hidden outside of anchor. Therefore, show no percentage.
            0f
        } else if (tooltipNode.right <= anchor.left) {
            // Tooltip is hidden outside of anchor on the oppsite side. Therefore, display 100%.
            1f
        } else if (tooltipNode.width == 0) {
            // Tooltip is too small to be visible. avoid dividing by zero.
            0f
        } else if (anchor.left > tooltipNode.left) {
            ((anchor.right.toDouble() - 0.5 * anchor.width.toDouble()) - (tooltipNode.left + startSpacing)).toFloat() /
                (tooltipNode.width - (startSpacing + endSpacing))
        } else {
            // Get center within anchor and retrieve its percentage.
            val start = tooltipNode.left + startSpacing
            val end = tooltipNode.right - endSpacing
            // Centre of the overlap between the anchor and the padded content area. Integer
            // division truncates the result.
            val centerX = (max(anchor.left, start) + min(anchor.right, end)) / 2
            (centerX - start).toFloat() / (tooltipNode.width - (startSpacing + endSpacing))
        }

        // Y-axis
        var transformOriginY = if (tooltipNode.top >= anchor.bottom) {
            // Tooltip is hidden bellow anchor. Therefore, display no percentage.
            0f
        } else if (tooltipNode.bottom <= anchor.top) {
            // Tooltip is hidden above anchor. Therefore, display 100%.
            1f
        } else if (tooltipNode.height == 0) {
            // Tooltip is too small to be visible. avoid dividing by zero.
            0f
        } else if (tooltipNode.height <= anchor.height) {
            // Tooltip constrained to same space as anchor. Therefore, return the same percentage.
            0.5f
        } else if (anchor.top > tooltipNode.top) {
            // Origin is the vertical center of the trigger.
            val triggerBottom = anchor.bottom.toDouble() - 0.5 * anchor.height
            (triggerBottom.coerceAtLeast(0.toDouble()) - (tooltipNode.top + topSpacing)).toFloat() /
                (tooltipNode.height - (topSpacing + bottomSpacing))
        } else {
            // Get center within anchor and retrieve its percentage.
            val start = tooltipNode.top + topSpacing
            val end = tooltipNode.bottom - bottomSpacing
            val centerY = (max(anchor.top, start) + min(anchor.bottom, end)) / 2
            (centerY - start).toFloat() / (tooltipNode.height - (topSpacing + bottomSpacing))
        }

        // Coerce values in case of +/- infinity or value is outside of bounds.
        transformOriginX = transformOriginX.coerceAtLeast(0f).coerceAtMost(1f)
        transformOriginY = transformOriginY.coerceAtLeast(0f).coerceAtMost(1f)

        return TransformOrigin(transformOriginX, transformOriginY)
    }

    /**
     * The result is reported as availableWidth for above and below placements: the horizontal room
     * from the anchor edge to the far window margin.
     */
    private fun arrowOffset(
        anchor: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        alignment: Alignment
    ): Int = when (alignment) {
        Alignment.START -> {
            if (layoutDirection == LayoutDirection.Ltr) {
                // Ltr: space from the anchor's left edge to the window's end margin.
                windowSize.width - margin - anchor.left
            } else {
                anchor.right - margin
            }
        }
        // Full width between both margins; margin shl 1 is 2 * margin. For a 1080 px window with a
        // 22 px margin this gives 1036.
        Alignment.CENTER -> windowSize.width - (margin shl 1)
        Alignment.END -> {
            // Ltr: space from the window's start margin to the anchor's right edge.
            if (layoutDirection == LayoutDirection.Ltr) {
                anchor.right - margin
            } else {
                windowSize.width - margin - anchor.left
            }
        }
    }

    /**
     * Position popup to the right of the anchor, vertically centered on it.
     *
     * @param anchor - The bounds of the anchor element
     * @param windowSize - The popup window size (not container)
     * @param popupSize - The popup container size
     * @return popup's window offset
     */
    private fun positionRight(
        anchor: IntRect,
        windowSize: IntSize,
        popupSize: IntSize
    ): IntOffset = with(density) {
        // Start from the right of the anchor.
        //  ┌──anchor──┌──┐
        //  │          │  │
        //  │    ┌─────┘  │
        //  └────┘        │
        //                │
        //                │
        //  |---------|---|
        val x = (anchor.right + style.margin.toPx().toInt() + style.tipHeight.toPx().toInt())
            .coerceIn(margin, windowSize.width - margin)
        val y = centeredY(anchor, popupSize, windowSize)

        // This is the actual position of the popup contianer. Take the basic positioning again
        // but limit the check to the right hand edge.
        val left = (
            anchor.right + style.margin.toPx().toInt() +
                style.tipHeight.toPx().toInt()
            ).coerceIn(x, windowSize.width - margin)
        val popupBounds =
            IntRect(
                left = left,
                top = y,
                right = (left + popupSize.width).coerceAtMost(windowSize.width - margin),
                bottom = (y + popupSize.height).coerceAtMost(windowSize.height - margin)
            )
        // Update the volue of available space when the popup is shown on the right.
        onMetricsChanged(
            MetaData(
                availableWidth = (windowSize.width - margin) - x,
                availableHeight = windowSize.height - (verticalPadding + margin),
                bias = calculateTransformOrigin(anchor, popupBounds).pivotFractionY
            )
        )
        IntOffset(popupBounds.left, popupBounds.top)
    }

    /**
     * Position popup to the left of the anchor, vertically centered on it.
     *
     * @param anchor - The bounds of the anchor element
     * @param windowSize - The popup window size (not container)
     * @param popupSize - The popup container size
     * @return popup's window offset
     */
    private fun positionLeft(
        anchor: IntRect,
        windowSize: IntSize,
        popupSize: IntSize
    ): IntOffset = with(density) {
        // Start from the left of the anchor.
        //            ┌──anchor──┐
        //  |---------|--┐       │
        //  |         │  │       │
        //  |         │  └─────┐ │
        //  |         └────────┘ │
        //  |                    │
        //  |                    │
        //  |--------------------│
        val x = (
            anchor.left - style.margin.toPx().toInt() -
                style.tipHeight.toPx().toInt()
            ).coerceIn(margin, windowSize.width - margin)

        // This is the actual position of the popup contianer. Take the basic positioning again
        // but limit the check to right hand edge of the trigger.
        val left = (x - popupSize.width).coerceIn(margin, x)
        // centeredY is called twice with the same inputs, so top and bottom use one value. right
        // is capped at x, so the box never extends past the arrow side next to the anchor.
        val popupBounds = IntRect(
            left = left,
            top = centeredY(anchor, popupSize, windowSize),
            right = (left + popupSize.width).coerceAtMost(x),
            bottom = (centeredY(anchor, popupSize, windowSize) + popupSize.height)
                .coerceAtMost(windowSize.height - margin)
        )
        // Update the value of available width when the popup is shown on the left.
        onMetricsChanged(
            MetaData(
                availableWidth = x - margin,
                availableHeight = windowSize.height - (verticalPadding + margin),
                bias = calculateTransformOrigin(anchor, popupBounds).pivotFractionY
            )
        )
        IntOffset(popupBounds.left, popupBounds.top)
    }

    /**
     * Position popup above the anchor.
     *
     * @param anchor - The bounds of the anchor element
     * @param windowSize - The popup window size (not container)
     * @param popupSize - The popup container size
     * @param alignment - The alignment of the popup in relation to anchor
     * @return popup's window offset
     */
    private fun positionAbove(
        anchor: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupSize: IntSize,
        alignment: Alignment
    ): IntOffset = with(density) {
        // Position (x,y):
        // 1) Popup left edge is aligned with the target left edge or center on the target, or the target's right edge depending on the alignment.
        // 2) Popup bottom edge is above the target by the trigger gap and the triangle height.
        val alignedX = alignedX(anchor, layoutDirection, popupSize, windowSize, alignment)
        // The lower bound verticalPadding gives way when the anchor's top is closer to the window
        // top. The upper bound keeps the popup from starting below the anchor's top edge.
        val top = (
            anchor.top - style.margin.toPx().toInt() - popupSize.height -
                style.tipHeight.toPx().toInt()
            ).coerceAtLeast(verticalPadding).coerceAtMost(anchor.top)
        // bottom is capped at anchor.top, so the bounds passed to calculateTransformOrigin never
        // overlap the anchor vertically.
        val popupBounds = IntRect(
            left = alignedX,
            top = top,
            right = (alignedX + popupSize.width).coerceAtMost(windowSize.width - margin),
            bottom = (top + popupSize.height).coerceAtMost(anchor.top)
        )
        val arrowX = arrowOffset(anchor, windowSize, layoutDirection, alignment)
        // Update the value of available height when the popup is shown above anchor.
        val availableHeight = (
            anchor.top - verticalPadding - style.tipHeight.toPx().toInt()
            )
        // The bias is measured from the left edge in both directions, as the arrow is drawn.
        val transformOrigin = calculateTransformOrigin(anchor, popupBounds).pivotFractionX
        onMetricsChanged(MetaData(arrowX, availableHeight, transformOrigin))
        IntOffset(popupBounds.left, popupBounds.top)
    }

    /**
     * Position popup under the anchor.
     *
     * @param anchor - The bounds of the anchor element
     * @param windowSize - The popup window size (not container)
     * @param layoutDirection - The layout direction of the popup
     * @param popupSize - The popup container size
     * @param alignment - The alignment of the popup in relation to anchor
     * @return popup's window offset
     */
    private fun positionBelow(
        anchor: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupSize: IntSize,
        alignment: Alignment
    ): IntOffset = with(density) {
        // Position (x,y):
        // 1) Popup left edge is aligned with the target left edge or center on the target, or the target's right edge depending on the alignment.
        // 2) Popup top edge is below the target by the trigger gap and the triangle height.
        val x = alignedX(anchor, layoutDirection, popupSize, windowSize, alignment)
        // The gap is added as a float and rounded with the sum, while triangleHeight is truncated
        // first. The lower bound keeps the top from moving above the anchor's bottom edge.
        val y = (anchor.bottom + style.margin.toPx() + style.tipHeight.toPx().toInt())
            .roundToInt().coerceAtMost(windowSize.height - margin).coerceAtLeast(anchor.bottom)

        val popupBounds = IntRect(
            left = x,
            top = y,
            right = (x + popupSize.width).coerceAtMost(windowSize.width - margin),
            bottom = (y + popupSize.height).coerceAtMost(windowSize.height - margin)
        )
        val arrowX = arrowOffset(anchor, windowSize, layoutDirection, alignment)
        // Update the value of available height when the popup is shown below the anchor.
        val availableHeight = windowSize.height - anchor.bottom - margin -
            style.tipHeight.toPx().toInt()
        val transformOrigin = calculateTransformOrigin(anchor, popupBounds).pivotFractionX
        // As in positionAbove, the bias is measured from the left edge in both directions.
        onMetricsChanged(
            MetaData(
                availableWidth = arrowX,
                availableHeight = availableHeight,
                bias = transformOrigin
            )
        )
        IntOffset(popupBounds.left, popupBounds.top)
    }

    /**
     * Align the popus vertically to the anchor center.
     * @param anchor - The anchor's bounds.
     * @param popupSize - The popup container size
     * @param windowSize - The popup window size (not container)
     * @return The y-position of the popup container.
     */
    private fun centeredY(anchor: IntRect, popupSize: IntSize, windowSize: IntSize): Int {
        // The triangle has a fixed size, but the popup container has a dynamic height depending on
        // the text. Therefore, we do our best here to align the point of the triangle with the
        // center of the trigger.
        val idealPopupTop = anchor.top + 0.5 * anchor.height
        // triggerHeight cancels out of the formula below. The result is anchor centre minus half
        // the popup height. Example: anchor top 100, height 40, popup height 60 gives 120 - 30 =
        // 90, then clamped to [verticalPadding, height - margin].
        val triggerHeight = with(density) { (style.cornerRadius * 2f + style.tipWidth).toPx() }
        return (idealPopupTop - (triggerHeight / 2f) - (popupSize.height - triggerHeight) * 0.5)
            .roundToInt().coerceIn(verticalPadding, windowSize.height - margin)
    }

    /**
     * The X position of the popup.
     * @param anchor - The bounds of the anchor element
     * @param alignment - The X alignment in relation to the anchor.
     * @param layoutDirection used to evaluate the placement of spacing see [HawkinsTooltip.Style]
     * @param popupSize - The popup container size
     * @param windowSize - The popup window size (not container)
     * @return The x-position of the popup container.
     */
    private fun alignedX(
        anchor: IntRect,
        layoutDirection: LayoutDirection,
        popupSize: IntSize,
        windowSize: IntSize,
        alignment: Alignment
    ): Int {
        val x = when (alignment) {
            Alignment.CENTER -> {
                // The start of popup is Ltr - the start of the anchor to half of the anchor's width;
                // Rtl - half the anchor's width back from the end of the anchor, less half the popup's width
                if (layoutDirection == LayoutDirection.Ltr) {
                    (anchor.left + anchor.width * 0.5 - popupSize.width / 2).roundToInt()
                } else {
                    (anchor.right - anchor.width * 0.5 - popupSize.width / 2).roundToInt()
                }
            }
            Alignment.START -> anchor.left
            Alignment.END -> anchor.right - popupSize.width
        }
        // coerceIn requires windowSize.width >= 2 * margin and throws otherwise. The popup's left
        // edge always stays within the side margins.
        return x.coerceIn(margin, windowSize.width - margin)
    }

    /**
     * equals and hashCode are written by hand so that identical metrics compare equal. Callers can
     * then tell whether a reported value actually changed.
     */
    class MetaData(
        val availableWidth: Int,
        val availableHeight: Int,
        val bias: Float
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is MetaData) return false
            if (availableWidth != other.availableWidth) return false
            if (availableHeight != other.availableHeight) return false
            // compareTo treats NaN as equal to NaN and 0.0f as different from -0.0f. This matches
            // Float.hashCode below, keeping equals and hashCode consistent.
            return bias.compareTo(other.bias) == 0
        }

        override fun hashCode(): Int {
            var result = availableWidth.hashCode()
            result = 31 * result + availableHeight.hashCode()
            result = 31 * result + bias.hashCode()
            return result
        }

        override fun toString(): String = buildString {
            append("MetaData(")
            append("availableWidth=")
            append(availableWidth)
            append(", availableHeight=")
            append(availableHeight)
            append(", bias=")
            append(bias)
            append(")")
        }
    }

    private enum class Alignment { START, CENTER, END }
}
