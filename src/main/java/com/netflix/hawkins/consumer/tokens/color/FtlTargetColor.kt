package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.palette.GreenAccentColor

/**
 * Colour token for the dot that marks players available now: the [GreenAccentColor] colour.
 */
public object FtlTargetColor : MetricTokens.ColorTokens by GreenAccentColor
