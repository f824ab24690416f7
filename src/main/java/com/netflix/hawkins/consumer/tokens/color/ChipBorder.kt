package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.colors.ColorBorder

/**
 * Colour token for the chip border: the functional border colour.
 */
public object ChipBorder : MetricTokens.ColorTokens by ColorBorder
