package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.MetricTokens

/**
 * Colour token for the secondary button label: the [ButtonForegroundSecondary] colour.
 */
public object ButtonSecondaryForeground : MetricTokens.ColorTokens by ButtonForegroundSecondary
