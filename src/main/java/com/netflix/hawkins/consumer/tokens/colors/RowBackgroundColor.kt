package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.MetricTokens

/**
 * Colour token for the background of a list row: the colour of
 * [com.netflix.hawkins.consumer.tokens.color.SurfaceColor].
 */
public object RowBackgroundColor : MetricTokens.ColorTokens by com.netflix.hawkins.consumer.tokens.color.SurfaceColor
