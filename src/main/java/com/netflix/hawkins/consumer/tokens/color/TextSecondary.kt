package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.MetricTokens

/**
 * Colour token for secondary text: the [SecondaryTextColor] colour.
 */
public object TextSecondary : MetricTokens.ColorTokens by SecondaryTextColor
