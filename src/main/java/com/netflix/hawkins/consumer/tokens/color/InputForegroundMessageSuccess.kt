package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.a.GreenPalette

/**
 * Colour token for the input foreground message success: the functional green.
 */
public object InputForegroundMessageSuccess : MetricTokens.ColorTokens by GreenPalette
