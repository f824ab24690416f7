package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.MetricTokens

/**
 * Colour token for the stops of a page's background gradient: the [ColorBackground] colour.
 */
public object BackgroundGradientColor : MetricTokens.ColorTokens by ColorBackground
