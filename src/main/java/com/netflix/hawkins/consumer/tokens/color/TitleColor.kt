package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.MetricTokens

/**
 * Colour token for a screen's title text: the [TitleTextColor] colour.
 */
public object TitleColor : MetricTokens.ColorTokens by TitleTextColor
