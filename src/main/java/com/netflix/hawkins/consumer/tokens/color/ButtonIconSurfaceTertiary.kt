package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.palette.BackgroundTransparent

/**
 * Colour token for the button icon surface tertiary: fully transparent.
 */
public object ButtonIconSurfaceTertiary : MetricTokens.ColorTokens by BackgroundTransparent
