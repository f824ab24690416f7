package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.palette.BackgroundTransparent

/**
 * Colour token for a bar laid flat on the page, with no surface of its own: the
 * [BackgroundTransparent] colour.
 */
public object BgLevelFlat : MetricTokens.ColorTokens by BackgroundTransparent
