package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.MetricTokens

/**
 * Colour token for the disabled secondary button background: the [ButtonSurfaceSecondaryDisabled] colour.
 */
public object ButtonSecondaryBackgroundDisabled : MetricTokens.ColorTokens by ButtonSurfaceSecondaryDisabled
