package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.request.WhiteFoundationalColor

/**
 * Colour token for the button icon foreground brand: opaque white in both schemes.
 */
public object ButtonIconForegroundBrand : MetricTokens.ColorTokens by WhiteFoundationalColor
