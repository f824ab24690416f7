package com.netflix.hawkins.consumer.tokens.background

import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.color.SurfaceColor

/** Colour token for the background of a row raised over the screen: the [SurfaceColor] colour. */
public object BackgroundSecondary : MetricTokens.ColorTokens by SurfaceColor
