package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.MetricTokens

/**
 * Colour token for the supplemental button border: the [ButtonBorderSupplemental] colour.
 */
public object ButtonSupplementalBorder : MetricTokens.ColorTokens by ButtonBorderSupplemental
