package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.colors.ColorForeground

/**
 * Colour token for text: the [ColorForeground] colour.
 */
public object TextColor : MetricTokens.ColorTokens by ColorForeground
