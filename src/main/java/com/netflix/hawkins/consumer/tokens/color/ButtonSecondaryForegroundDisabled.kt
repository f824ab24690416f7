package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.MetricTokens

/**
 * Colour token for the disabled secondary button label: the [ButtonForegroundSecondaryDisabled] colour.
 */
public object ButtonSecondaryForegroundDisabled : MetricTokens.ColorTokens by ButtonForegroundSecondaryDisabled
