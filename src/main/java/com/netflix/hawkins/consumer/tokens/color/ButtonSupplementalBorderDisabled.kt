package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.MetricTokens

/**
 * Colour token for the disabled supplemental button border: the [ButtonBorderSupplementalDisabled] colour.
 */
public object ButtonSupplementalBorderDisabled : MetricTokens.ColorTokens by ButtonBorderSupplementalDisabled
