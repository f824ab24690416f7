package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.colors.Brand

/**
 * Colour token for the button surface brand: the brand red.
 */
public object ButtonSurfaceBrand : MetricTokens.ColorTokens by Brand
