package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.MetricTokens

/**
 * Colour token for the button surface secondary pressed: the strong component gray.
 */
public object ButtonSurfaceSecondaryPressed : MetricTokens.ColorTokens by ComponentGray70
