package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.colors.BrandDark

/**
 * Colour token for the button surface brand pressed: the dark brand red.
 */
public object ButtonSurfaceBrandPressed : MetricTokens.ColorTokens by BrandDark
