package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.MetricTokens

/**
 * Colour token for the input pin code foreground: the contrast foreground, opaque white on Dark
 * and opaque black on Light.
 */
public object InputPinCodeForeground : MetricTokens.ColorTokens by ColorForeground
