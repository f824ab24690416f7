package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.MetricTokens

/**
 * Colour token for primary text: the [TitleTextColor] colour.
 */
public object TextPrimary : MetricTokens.ColorTokens by TitleTextColor
