package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.colors.ColorBorder

/**
 * Colour token for the border of a dialog: the [ColorBorder] colour.
 */
public object DialogBorderColor : MetricTokens.ColorTokens by ColorBorder
