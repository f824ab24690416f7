package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.colors.Brand

/**
 * Colour token for the button icon surface brand: the brand red.
 */
public object ButtonIconSurfaceBrand : MetricTokens.ColorTokens by Brand
