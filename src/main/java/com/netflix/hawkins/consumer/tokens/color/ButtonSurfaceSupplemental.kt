package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.palette.BackgroundTransparent

/**
 * Colour token for the button surface supplemental: fully transparent.
 */
public object ButtonSurfaceSupplemental : MetricTokens.ColorTokens by BackgroundTransparent
