package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.palette.SurfaceColor

/**
 * Colour token for the background of a dialog: the [SurfaceColor] colour.
 */
public object DialogBackgroundColor : MetricTokens.ColorTokens by SurfaceColor
