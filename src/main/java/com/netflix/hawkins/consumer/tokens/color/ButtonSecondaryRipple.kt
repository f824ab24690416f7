package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.MetricTokens

/**
 * Colour token for the secondary button ripple: the [ButtonSurfaceSecondaryRipple] colour.
 */
public object ButtonSecondaryRipple : MetricTokens.ColorTokens by ButtonSurfaceSecondaryRipple
