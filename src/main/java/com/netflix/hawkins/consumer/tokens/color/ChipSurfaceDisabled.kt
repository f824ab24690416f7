package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.palette.BackgroundTransparent

/**
 * Colour token for the chip surface disabled: fully transparent.
 */
public object ChipSurfaceDisabled : MetricTokens.ColorTokens by BackgroundTransparent
