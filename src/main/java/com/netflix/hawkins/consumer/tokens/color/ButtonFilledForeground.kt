package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.MetricTokens

/**
 * Colour token for the label on a filled (brand or supplemental) round button: the [ButtonForegroundBrand] colour, opaque white.
 */
public object ButtonFilledForeground : MetricTokens.ColorTokens by ButtonForegroundBrand
