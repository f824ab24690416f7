package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.palette.SurfaceColor

/**
 * Colour token for the input pin code surface: the surface colour, near black on Dark and white on
 * Light.
 */
public object InputPinCodeSurface : MetricTokens.ColorTokens by SurfaceColor
