package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.MetricTokens

/**
 * Colour token for the supplemental button ripple: the [ButtonSurfaceSupplementalRipple] colour.
 */
public object ButtonSupplementalRipple : MetricTokens.ColorTokens by ButtonSurfaceSupplementalRipple
