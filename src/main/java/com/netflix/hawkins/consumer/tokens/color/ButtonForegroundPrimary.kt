package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.colors.ColorBackground

/**
 * Colour token for the button foreground primary: the background, opaque black on Dark and opaque
 * white on Light.
 */
public object ButtonForegroundPrimary : MetricTokens.ColorTokens by ColorBackground
