package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.MetricTokens

/**
 * Colour token for a sheet's subtitle: the [SecondaryTextColor] colour.
 */
public object SubtitleColor : MetricTokens.ColorTokens by SecondaryTextColor
