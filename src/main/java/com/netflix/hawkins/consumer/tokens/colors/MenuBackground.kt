package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.MetricTokens

/**
 * Colour token for the background of a dropdown menu: the colour of
 * [com.netflix.hawkins.consumer.tokens.color.SurfaceColor].
 */
public object MenuBackground : MetricTokens.ColorTokens by com.netflix.hawkins.consumer.tokens.color.SurfaceColor
