package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.MetricTokens

/**
 * Colour token for the surface of a bottom sheet: the [BackgroundSurface] colour.
 */
public object SheetSurfaceColor : MetricTokens.ColorTokens by BackgroundSurface
