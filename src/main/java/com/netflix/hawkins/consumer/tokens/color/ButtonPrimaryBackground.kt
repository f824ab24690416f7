package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.MetricTokens

/**
 * Colour token for the primary button background, as screens name it: the [ButtonSurfacePrimary] colour.
 */
public object ButtonPrimaryBackground : MetricTokens.ColorTokens by ButtonSurfacePrimary
