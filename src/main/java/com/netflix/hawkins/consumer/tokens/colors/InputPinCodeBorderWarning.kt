package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.MetricTokens

/**
 * Colour token for the input pin code border warning: the functional amber.
 */
public object InputPinCodeBorderWarning : MetricTokens.ColorTokens by Amber
