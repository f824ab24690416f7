package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.palette.SurfaceColor

/**
 * Colour token for the surface of a panel on a page: the [SurfaceColor] colour.
 */
public object PanelBasePageContent : MetricTokens.ColorTokens by SurfaceColor
