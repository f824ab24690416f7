package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.MetricTokens

/**
 * Colour token for the brand button background: the [ButtonSurfaceBrand] colour.
 */
public object ButtonBrandBackground : MetricTokens.ColorTokens by ButtonSurfaceBrand
