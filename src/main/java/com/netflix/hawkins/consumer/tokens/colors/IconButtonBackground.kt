package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.MetricTokens

/**
 * Colour token for the background of a secondary icon button or badge: the colour of
 * [com.netflix.hawkins.consumer.tokens.color.ButtonIconSurfaceSecondary].
 */
public object IconButtonBackground : MetricTokens.ColorTokens by com.netflix.hawkins.consumer.tokens.color.ButtonIconSurfaceSecondary
