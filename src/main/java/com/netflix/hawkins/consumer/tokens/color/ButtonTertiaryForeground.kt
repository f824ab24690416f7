package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.MetricTokens

/**
 * Colour token for the tertiary button label: the [ButtonForegroundTertiary] colour.
 */
public object ButtonTertiaryForeground : MetricTokens.ColorTokens by ButtonForegroundTertiary
