package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.MetricTokens

/**
 * Colour token for the secondary color: the translucent component gray.
 */
public object SecondaryColor : MetricTokens.ColorTokens by ComponentGray40
