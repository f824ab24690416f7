package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.colors.Brand

/**
 * Colour token for the button icon border brand: the brand red.
 */
public object ButtonIconBorderBrand : MetricTokens.ColorTokens by Brand
