package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.colors.ColorForeground

/**
 * Colour token for primary text: the [ColorForeground] colour.
 */
public object PrimaryTextColor : MetricTokens.ColorTokens by ColorForeground
