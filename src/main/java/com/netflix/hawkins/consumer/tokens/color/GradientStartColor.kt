package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.palette.BackgroundTransparent

/**
 * Colour token for the clear start of a hero image's fade: the [BackgroundTransparent] colour.
 */
public object GradientStartColor : MetricTokens.ColorTokens by BackgroundTransparent
