package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.colors.ColorForeground

/**
 * Colour token for the button surface primary: the contrast foreground, opaque white on Dark and
 * opaque black on Light.
 */
public object ButtonSurfacePrimary : MetricTokens.ColorTokens by ColorForeground
