package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.MetricTokens

/**
 * Colour token for the input pin code surface ripple: gray at 30%, used for ripples.
 */
public object InputPinCodeSurfaceRipple : MetricTokens.ColorTokens by Gray30
