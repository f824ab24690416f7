package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.colors.ColorForeground

/**
 * Colour token for text on such an element: the [ColorForeground] colour.
 */
public object TextColorToken : MetricTokens.ColorTokens by ColorForeground
