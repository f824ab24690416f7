package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.palette.SurfaceColor as PaletteSurfaceColor

/**
 * Colour token SurfaceColor under the colour-token package screens import it from: the palette's [PaletteSurfaceColor].
 */
public object SurfaceColor : MetricTokens.ColorTokens by PaletteSurfaceColor
