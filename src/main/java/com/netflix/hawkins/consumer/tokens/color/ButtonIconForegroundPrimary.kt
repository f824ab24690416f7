package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.colors.ColorBackground

/**
 * Colour token for the button icon foreground primary: the background, opaque black on Dark and
 * opaque white on Light.
 */
public object ButtonIconForegroundPrimary : MetricTokens.ColorTokens by ColorBackground
