package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.MetricTokens

/**
 * Colour token for the input pin code border focused: the contrast foreground, opaque white on
 * Dark and opaque black on Light.
 */
public object InputPinCodeBorderFocused : MetricTokens.ColorTokens by ColorForeground
