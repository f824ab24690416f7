package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.palette.ComponentScrimColor

/**
 * Colour token for the scrim behind a dialog: the [ComponentScrimColor] colour.
 */
public object ScrimColor : MetricTokens.ColorTokens by ComponentScrimColor
