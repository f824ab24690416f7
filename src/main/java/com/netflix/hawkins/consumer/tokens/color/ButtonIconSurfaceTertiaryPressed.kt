package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.colors.Gray10

/**
 * Colour token for the button icon surface tertiary pressed: gray at 10%.
 */
public object ButtonIconSurfaceTertiaryPressed : MetricTokens.ColorTokens by Gray10
