package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.MetricTokens

/**
 * Colour token for the chip border disabled: the faint component gray.
 */
public object ChipBorderDisabled : MetricTokens.ColorTokens by ComponentGray20
