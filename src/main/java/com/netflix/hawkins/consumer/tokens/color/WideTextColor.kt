package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.colors.ColorForeground

/**
 * Colour token for text laid out across a wide screen: the [ColorForeground] colour.
 */
public object WideTextColor : MetricTokens.ColorTokens by ColorForeground
