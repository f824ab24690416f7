package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.colors.Brand

/**
 * Colour token for the surface android brand: the brand red.
 */
public object SurfaceAndroidBrand : MetricTokens.ColorTokens by Brand
