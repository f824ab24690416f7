package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.MetricTokens

/**
 * Colour token for the disabled primary button background: the [ButtonSurfacePrimaryDisabled] colour.
 */
public object ButtonPrimaryBackgroundDisabled : MetricTokens.ColorTokens by ButtonSurfacePrimaryDisabled
