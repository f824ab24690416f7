package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.colors.Gray10

/**
 * Colour token for the button icon surface supplemental pressed: gray at 10%.
 */
public object ButtonIconSurfaceSupplementalPressed : MetricTokens.ColorTokens by Gray10
