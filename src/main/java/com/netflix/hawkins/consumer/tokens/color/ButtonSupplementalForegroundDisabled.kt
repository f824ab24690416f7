package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.MetricTokens

/**
 * Colour token for the disabled supplemental button label: the [ButtonForegroundSupplementalDisabled] colour.
 */
public object ButtonSupplementalForegroundDisabled : MetricTokens.ColorTokens by ButtonForegroundSupplementalDisabled
