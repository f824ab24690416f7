package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.MetricTokens

/**
 * Colour token for the input pin code foreground message warning: the functional amber.
 */
public object InputPinCodeForegroundMessageWarning : MetricTokens.ColorTokens by Amber
