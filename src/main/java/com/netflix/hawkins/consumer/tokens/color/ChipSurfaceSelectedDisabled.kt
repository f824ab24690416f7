package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.colors.NeutralFaint

/**
 * Colour token for the chip surface selected disabled: the faint neutral gray at 40%.
 */
public object ChipSurfaceSelectedDisabled : MetricTokens.ColorTokens by NeutralFaint
