package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.colors.ColorForeground

/**
 * Colour token for the checkbox surface selected: the contrast foreground, opaque white on Dark
 * and opaque black on Light.
 */
public object CheckboxSurfaceSelected : MetricTokens.ColorTokens by ColorForeground
