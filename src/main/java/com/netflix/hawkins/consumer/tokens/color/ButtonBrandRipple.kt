package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.MetricTokens

/**
 * Colour token for the brand button ripple: the [ButtonSurfaceBrandRipple] colour.
 */
public object ButtonBrandRipple : MetricTokens.ColorTokens by ButtonSurfaceBrandRipple
