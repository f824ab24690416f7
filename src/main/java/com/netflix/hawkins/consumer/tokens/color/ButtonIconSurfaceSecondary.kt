package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.MetricTokens

/**
 * Colour token for the button icon surface secondary: the translucent component gray.
 */
public object ButtonIconSurfaceSecondary : MetricTokens.ColorTokens by ComponentGray40
