package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.colors.ColorForeground

/**
 * Colour token for title text: the [ColorForeground] colour.
 */
public object TitleTextColor : MetricTokens.ColorTokens by ColorForeground
