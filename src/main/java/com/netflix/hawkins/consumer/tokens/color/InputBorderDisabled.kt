package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.MetricTokens

/**
 * Colour token for the input border disabled: the faint component gray.
 */
public object InputBorderDisabled : MetricTokens.ColorTokens by ComponentGray20
