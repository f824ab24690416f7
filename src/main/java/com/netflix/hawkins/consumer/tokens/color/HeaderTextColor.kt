package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.colors.ColorForeground

/**
 * Colour token for header text: the [ColorForeground] colour.
 */
public object HeaderTextColor : MetricTokens.ColorTokens by ColorForeground
