package com.netflix.hawkins.consumer.component.tooltip

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Default measurements of [HawkinsTooltip.Style]: a 4 dp corner radius, a 4 dp marker, 12 by 8 dp
 * content padding, placed above the anchor with an 8 dp gap.
 */
public object HawkinsTooltipDefaults {
    public val cornerRadius: Dp = 4.dp
    public val tipWidth: Dp = tooltipArrowSize
    public val tipHeight: Dp = tooltipArrowSize
    public val contentVerticalPadding: Dp = tooltipPaddingVertical
    public val contentHorizontalPadding: Dp = tooltipPaddingHorizontal
    public val position: HawkinsTooltip.Position = HawkinsTooltip.Position.Top
    public val margin: Dp = tooltipOffset
}
