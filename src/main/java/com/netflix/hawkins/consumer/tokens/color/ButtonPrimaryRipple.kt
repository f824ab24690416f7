package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.MetricTokens

/**
 * Colour token for the primary button ripple: the [ButtonSurfacePrimaryRipple] colour.
 */
public object ButtonPrimaryRipple : MetricTokens.ColorTokens by ButtonSurfacePrimaryRipple
