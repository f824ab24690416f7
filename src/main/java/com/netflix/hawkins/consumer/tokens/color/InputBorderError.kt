package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.colors.ColorRed

/**
 * Colour token for the input border error: the functional red.
 */
public object InputBorderError : MetricTokens.ColorTokens by ColorRed
