package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.MetricTokens

/**
 * Colour token for the label and icon of a game's secondary action button: the
 * [ButtonSecondaryForeground] colour.
 */
public object NetworkErrorColor : MetricTokens.ColorTokens by ButtonSecondaryForeground
