package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.MetricTokens

/**
 * Colour token for the button surface secondary: the translucent component gray.
 */
public object ButtonSurfaceSecondary : MetricTokens.ColorTokens by ComponentGray40
