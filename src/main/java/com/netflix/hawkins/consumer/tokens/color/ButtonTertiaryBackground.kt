package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.MetricTokens

/**
 * Colour token for the tertiary button background: the [ButtonSurfaceTertiary] colour (transparent).
 */
public object ButtonTertiaryBackground : MetricTokens.ColorTokens by ButtonSurfaceTertiary
