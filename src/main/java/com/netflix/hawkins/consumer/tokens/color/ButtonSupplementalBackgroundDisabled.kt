package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.MetricTokens

/**
 * Colour token for the disabled supplemental button background: the [ButtonSurfaceSupplementalDisabled] colour.
 */
public object ButtonSupplementalBackgroundDisabled : MetricTokens.ColorTokens by ButtonSurfaceSupplementalDisabled
