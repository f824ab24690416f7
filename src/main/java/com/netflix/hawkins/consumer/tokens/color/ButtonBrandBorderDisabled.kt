package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.MetricTokens

/**
 * Colour token for the disabled brand button border: the [ButtonIconBorderBrandDisabled] colour.
 */
public object ButtonBrandBorderDisabled : MetricTokens.ColorTokens by ButtonIconBorderBrandDisabled
