package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.MetricTokens

/**
 * Colour token for the disabled brand button label: the [ButtonForegroundBrandDisabled] colour.
 */
public object ButtonBrandForegroundDisabled : MetricTokens.ColorTokens by ButtonForegroundBrandDisabled
