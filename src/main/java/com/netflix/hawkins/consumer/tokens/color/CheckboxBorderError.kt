package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.colors.ColorRed

/**
 * Colour token for the checkbox border error: the functional red.
 */
public object CheckboxBorderError : MetricTokens.ColorTokens by ColorRed
