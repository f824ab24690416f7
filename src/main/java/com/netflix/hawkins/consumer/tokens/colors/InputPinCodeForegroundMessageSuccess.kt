package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.a.GreenPalette

/**
 * Colour token for the input pin code foreground message success: the functional green.
 */
public object InputPinCodeForegroundMessageSuccess : MetricTokens.ColorTokens by GreenPalette
