package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.MetricTokens

/**
 * Colour token for the secondary button background, as screens name it: the [ButtonSurfaceSecondary] colour.
 */
public object ButtonSecondaryBackground : MetricTokens.ColorTokens by ButtonSurfaceSecondary
