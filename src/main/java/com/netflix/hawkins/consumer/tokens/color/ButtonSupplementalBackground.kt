package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.MetricTokens

/**
 * Colour token for the supplemental button background: the [ButtonSurfaceSupplemental] colour.
 */
public object ButtonSupplementalBackground : MetricTokens.ColorTokens by ButtonSurfaceSupplemental
