package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.colors.ColorForeground

/**
 * Colour token for the chip foreground: the contrast foreground, opaque white on Dark and opaque
 * black on Light.
 */
public object ChipForeground : MetricTokens.ColorTokens by ColorForeground
