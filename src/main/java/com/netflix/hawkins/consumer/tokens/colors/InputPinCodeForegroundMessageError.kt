package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.MetricTokens

/**
 * Colour token for the input pin code foreground message error: the functional red.
 */
public object InputPinCodeForegroundMessageError : MetricTokens.ColorTokens by ColorRed
