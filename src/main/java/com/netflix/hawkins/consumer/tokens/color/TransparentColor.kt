package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.palette.BackgroundTransparent

/**
 * Colour token for content that is laid out but not seen: the [BackgroundTransparent] colour,
 * fully transparent (visible only in the Debug theme).
 */
public object TransparentColor : MetricTokens.ColorTokens by BackgroundTransparent
