package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.MetricTokens

/**
 * Colour token for the brand button border: the brand red of [ButtonIconBorderBrand] (the button tokens have no brand border of their own).
 */
public object ButtonBrandBorder : MetricTokens.ColorTokens by ButtonIconBorderBrand
