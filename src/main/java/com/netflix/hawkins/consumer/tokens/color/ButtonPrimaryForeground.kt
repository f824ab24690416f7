package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.MetricTokens

/**
 * Colour token for the primary button label: the [ButtonForegroundPrimary] colour.
 */
public object ButtonPrimaryForeground : MetricTokens.ColorTokens by ButtonForegroundPrimary
