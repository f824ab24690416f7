package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.MetricTokens

/**
 * Colour token for default body text: the [BodyTextColor] colour.
 */
public object TextDefault : MetricTokens.ColorTokens by BodyTextColor
