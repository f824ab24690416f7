package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.request.WhiteFoundationalColor

/**
 * Colour token for the button foreground brand: opaque white in both schemes.
 */
public object ButtonForegroundBrand : MetricTokens.ColorTokens by WhiteFoundationalColor
