package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.colors.ColorBackground

/**
 * Colour token for the checkbox foreground: the background, opaque black on Dark and opaque white
 * on Light.
 */
public object CheckboxForeground : MetricTokens.ColorTokens by ColorBackground
