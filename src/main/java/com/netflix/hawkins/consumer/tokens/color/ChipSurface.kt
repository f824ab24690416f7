package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.palette.BackgroundTransparent

/**
 * Colour token for the chip surface: fully transparent.
 */
public object ChipSurface : MetricTokens.ColorTokens by BackgroundTransparent
