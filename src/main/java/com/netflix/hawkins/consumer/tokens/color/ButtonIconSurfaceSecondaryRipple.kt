package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.colors.Gray30

/**
 * Colour token for the button icon surface secondary ripple: gray at 30%, used for ripples.
 */
public object ButtonIconSurfaceSecondaryRipple : MetricTokens.ColorTokens by Gray30
