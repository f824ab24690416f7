package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.MetricTokens

/**
 * Colour token for the input pin code border error: the functional red.
 */
public object InputPinCodeBorderError : MetricTokens.ColorTokens by ColorRed
