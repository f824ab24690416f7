package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.palette.BackgroundTransparent

/**
 * Colour token for the checkbox surface: fully transparent.
 */
public object CheckboxSurface : MetricTokens.ColorTokens by BackgroundTransparent
