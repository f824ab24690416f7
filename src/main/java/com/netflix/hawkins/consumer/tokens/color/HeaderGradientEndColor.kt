package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.palette.BackgroundTransparent

/**
 * Colour token for the bottom of a header's fade: the [BackgroundTransparent] colour, fully transparent.
 */
public object HeaderGradientEndColor : MetricTokens.ColorTokens by BackgroundTransparent
