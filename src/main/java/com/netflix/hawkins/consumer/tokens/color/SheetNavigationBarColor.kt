package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.MetricTokens

/**
 * Colour token for the navigation bar under a bottom sheet, the same as the sheet's surface: the
 * [SheetSurfaceColor] colour.
 */
public object SheetNavigationBarColor : MetricTokens.ColorTokens by SheetSurfaceColor
