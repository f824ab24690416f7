package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.colors.Gray10

/**
 * Colour token for the chip surface pressed: gray at 10%.
 */
public object ChipSurfacePressed : MetricTokens.ColorTokens by Gray10
