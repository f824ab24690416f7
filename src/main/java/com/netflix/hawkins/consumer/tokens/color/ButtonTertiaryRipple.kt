package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.MetricTokens

/**
 * Colour token for the tertiary button ripple: the [ButtonSurfaceTertiaryRipple] colour.
 */
public object ButtonTertiaryRipple : MetricTokens.ColorTokens by ButtonSurfaceTertiaryRipple
