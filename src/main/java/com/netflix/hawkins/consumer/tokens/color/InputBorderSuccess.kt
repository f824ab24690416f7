package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.a.GreenPalette

/**
 * Colour token for the input border success: the functional green.
 */
public object InputBorderSuccess : MetricTokens.ColorTokens by GreenPalette
