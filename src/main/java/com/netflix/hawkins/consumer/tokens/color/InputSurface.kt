package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.palette.SurfaceColor

/**
 * Colour token for the input surface: the surface colour, near black on Dark and white on Light.
 */
public object InputSurface : MetricTokens.ColorTokens by SurfaceColor
