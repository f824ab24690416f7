package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.colors.Gray30

/**
 * Colour token for the checkbox surface ripple: gray at 30%, used for ripples.
 */
public object CheckboxSurfaceRipple : MetricTokens.ColorTokens by Gray30
