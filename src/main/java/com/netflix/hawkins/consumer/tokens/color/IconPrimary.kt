package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.MetricTokens

/**
 * Colour token for a primary icon beside primary text: the [TitleTextColor] colour.
 */
public object IconPrimary : MetricTokens.ColorTokens by TitleTextColor
