package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.colors.ColorBorder

/**
 * Colour token for the button border supplemental: the functional border colour.
 */
public object ButtonBorderSupplemental : MetricTokens.ColorTokens by ColorBorder
