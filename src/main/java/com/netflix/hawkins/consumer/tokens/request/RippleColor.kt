package com.netflix.hawkins.consumer.tokens.request

import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.color.ButtonSecondaryRipple

/**
 * Colour token for the ripple of a pressed sheet entry: the [ButtonSecondaryRipple] colour.
 */
public object RippleColor : MetricTokens.ColorTokens by ButtonSecondaryRipple
