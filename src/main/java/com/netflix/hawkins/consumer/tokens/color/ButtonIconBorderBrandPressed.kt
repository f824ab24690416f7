package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.colors.ColorForeground

/**
 * Colour token for the button icon border brand pressed: the contrast foreground, opaque white on
 * Dark and opaque black on Light.
 */
public object ButtonIconBorderBrandPressed : MetricTokens.ColorTokens by ColorForeground
