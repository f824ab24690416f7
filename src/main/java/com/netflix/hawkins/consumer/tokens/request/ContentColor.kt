package com.netflix.hawkins.consumer.tokens.request

import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.color.TitleTextColor

/**
 * Colour token for a sheet entry's label and icon: the [TitleTextColor] colour.
 */
public object ContentColor : MetricTokens.ColorTokens by TitleTextColor
