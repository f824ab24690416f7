package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.colors.ColorBorder

/**
 * Colour token for the checkbox border: the functional border colour.
 */
public object CheckboxBorder : MetricTokens.ColorTokens by ColorBorder
