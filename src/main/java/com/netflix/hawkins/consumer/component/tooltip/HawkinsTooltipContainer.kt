package com.netflix.hawkins.consumer.component.tooltip

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.GenericShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import com.netflix.hawkins.consumer.component.tooltip.HawkinsTooltip.Position

/**
 * A container composable for [HawkinsTooltip].
 *
 * @param style A [HawkinsTooltip.Style] for the tooltip.
 * @param modifier A [Modifier] to be applied in addition to the one that is applied internally.
 * @param availableWidth The available width of **the screen** in pixels. This is used to limit the maximum
 * width of the tool tip container. If not provided, tooltip can be as large as needed.
 * @param availableHeight The available height of **the screen** in pixels. This is used to limit the maximum
 * height of the tool tip container. If not provided, tooltip can be as large as needed.
 * @param bias A bias used to place the tooltip's arrow. A value of 0.5f means the arrow is centered
 * along the side of the content box it is drawn on.
 * @param alpha A alpha value to determine the transparency of the tooltip composable it self; apart
 * from any modifier applied by the [modifier].
 * @param content The content of the tooltip.
 */
@Composable
fun HawkinsTooltipContainer(
  style: HawkinsTooltip.Style,
  modifier: Modifier = Modifier,
  availableWidth: Int? = null,
  availableHeight: Int? = null,
  bias: Float = 0.5f,
  alpha: Float = 1.0f,
  content: @Composable (BoxScope.() -> Unit),
) {
  val density = LocalDensity.current
  // With an 8dp corner radius and a 6dp by 10dp arrow this is 8*2 + 10 = 26dp, the smallest side
  // length along which the arrow is placed.
  val arrowToRootMargin = style.cornerRadius * 2 + maxOf(style.tipWidth, style.tipHeight)
  val digestedModifier =
    // vertical and horizontal size of arrow can be different from each other. In such cases you need
    // 2 times corner radius to make sure the arrow has enough space to be completely drawn.
    with(density) {
      // A null available size becomes Dp.Unspecified, which leaves that bound open in sizeIn.
      val maxWidth = availableWidth?.toDp() ?: Dp.Unspecified
      val maxHeight = availableHeight?.toDp() ?: Dp.Unspecified
      // Start and End arrows sit on a vertical side, so they need the minimum height; every other
      // placement needs the minimum width.
      when (style.position) {
        Position.Start,
        Position.End ->
          modifier.sizeIn(minHeight = arrowToRootMargin, maxWidth = maxWidth, maxHeight = maxHeight)
        else ->
          modifier.sizeIn(minWidth = arrowToRootMargin, maxWidth = maxWidth, maxHeight = maxHeight)
      }
    }
  // This path only ever holds the arrow triangle; the rounded body comes from the Card shape.
  val tooltipOutline =
    GenericShape { size, direction ->
      arrowOutline(
        density = density,
        style = style,
        bias = bias,
        path = this,
        size = size,
        direction = direction,
      )
    }
  Card(
    modifier =
      digestedModifier
        .padding(
          start = style.paddingStart,
          top = style.paddingTop,
          end = style.paddingEnd,
          bottom = style.paddingBottom,
        )
        .background(
          color = style.backgroundColor.copy(alpha = alpha),
          shape = tooltipOutline,
        )
        .alpha(alpha),
    shape = RoundedCornerShape(style.cornerRadius),
    colors =
      CardDefaults.cardColors(
        containerColor = style.backgroundColor,
      ),
    content = { Box(Modifier.padding(horizontal = style.contentHorizontalPadding, vertical = style.contentVerticalPadding)) {
      content()
    } },
  )
}

private fun arrowOutline(
  density: Density,
  style: HawkinsTooltip.Style,
  bias: Float,
  path: Path,
  size: Size,
  direction: LayoutDirection,
) {
  val arrowSize =
    with(density) { Size(width = style.tipWidth.toPx(), height = style.tipHeight.toPx()) }
  when (style.position) {
    Position.Bottom,
    Position.BottomStart,
    Position.BottomEnd -> {
      // The base spans 2 * arrowWidth centred at width * bias, and the tip lies arrowHeight below
      // the box. For width 200, bias 0.5 and arrowWidth 8, the base runs from 92 to 108 with the
      // tip at 100.
      val leftStart = size.width * bias
      val top = size.height
      with(path) {
        moveTo(leftStart - arrowSize.width, top)
        lineTo(leftStart, top + arrowSize.height)
        lineTo(leftStart + arrowSize.width, top)
      }
    }
    Position.Top,
    Position.TopStart,
    Position.TopEnd -> {
      // The bias is measured from the left edge in both directions, as for the bottom arrow.
      val leftStart = size.width * bias
      val top = 0f
      with(path) {
        moveTo(leftStart - arrowSize.width, top)
        // The tip has a negative y, so it is drawn above the box.
        lineTo(leftStart, top - arrowSize.height)
        lineTo(leftStart + arrowSize.width, top)
      }
    }
    Position.Start -> {
      // Start is the left side in Ltr and the right side in Rtl; End is the reverse.
      if (direction == LayoutDirection.Ltr) {
        path.leftArrow(arrowSize, size, bias)
      } else {
        path.rightArrow(arrowSize, size, bias)
      }
    }
    else -> { // Position.End:
      if (direction == LayoutDirection.Ltr) {
        path.rightArrow(arrowSize, size, bias)
      } else {
        path.leftArrow(arrowSize, size, bias)
      }
    }
  }
}

/**
 * Here top is used as the x coordinate 0. arrowWidth runs along the vertical edge and arrowHeight
 * is the depth to the left.
 */
private fun Path.leftArrow(arrowSize: Size, size: Size, bias: Float) {
  val top = 0f
  val leftStart = size.height * bias
  with(this) {
    moveTo(top, leftStart - arrowSize.width)
    lineTo(top - arrowSize.height, leftStart)
    lineTo(top, leftStart + arrowSize.width)
  }
}

/**
 * The arrow is centred at height * bias on the right edge and points outward by arrowHeight.
 */
private fun Path.rightArrow(arrowSize: Size, size: Size, bias: Float) {
  val left = size.width
  val leftStart = size.height * bias
  with(this) {
    moveTo(left, leftStart - arrowSize.width)
    lineTo(left + arrowSize.height, leftStart)
    lineTo(left, leftStart + arrowSize.width)
  }
}
