package com.netflix.hawkins.consumer.tokens.request

import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.palette.FunctionalRaisedSurfaceColor

/**
 * Colour token for a sheet entry's raised card: the [FunctionalRaisedSurfaceColor] colour.
 */
public object CardColor : MetricTokens.ColorTokens by FunctionalRaisedSurfaceColor
