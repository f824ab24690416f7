package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.MetricTokens

/**
 * Colour token for the disabled brand button background: the [ButtonSurfaceBrandDisabled] colour.
 */
public object ButtonBrandBackgroundDisabled : MetricTokens.ColorTokens by ButtonSurfaceBrandDisabled
