package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.colors.Gray10

/**
 * Colour token for the button surface supplemental pressed: gray at 10%.
 */
public object ButtonSurfaceSupplementalPressed : MetricTokens.ColorTokens by Gray10
