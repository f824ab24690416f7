package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.MetricTokens

/**
 * Colour token for the border of a card or outlined element: the colour of [ColorBorder].
 */
public object BorderColorToken : MetricTokens.ColorTokens by ColorBorder
