package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.MetricTokens

/**
 * Colour token for the input pin code border: the functional border colour.
 */
public object InputPinCodeBorder : MetricTokens.ColorTokens by ColorBorder
