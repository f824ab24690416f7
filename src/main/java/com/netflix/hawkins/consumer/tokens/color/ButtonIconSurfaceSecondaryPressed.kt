package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.MetricTokens

/**
 * Colour token for the button icon surface secondary pressed: the strong component gray.
 */
public object ButtonIconSurfaceSecondaryPressed : MetricTokens.ColorTokens by ComponentGray70
