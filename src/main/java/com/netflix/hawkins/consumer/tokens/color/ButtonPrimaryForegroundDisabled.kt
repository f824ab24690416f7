package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.MetricTokens

/**
 * Colour token for the disabled primary button label: the [ButtonForegroundPrimaryDisabled] colour.
 */
public object ButtonPrimaryForegroundDisabled : MetricTokens.ColorTokens by ButtonForegroundPrimaryDisabled
