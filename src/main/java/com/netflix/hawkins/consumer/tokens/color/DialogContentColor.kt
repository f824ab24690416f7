package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.colors.ColorForeground

/**
 * Colour token for the content drawn on a dialog: the [ColorForeground] colour.
 */
public object DialogContentColor : MetricTokens.ColorTokens by ColorForeground
