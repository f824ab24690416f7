package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.MetricTokens

/**
 * Colour token for the disabled tertiary button label: the [ButtonForegroundTertiaryDisabled] colour.
 */
public object ButtonTertiaryForegroundDisabled : MetricTokens.ColorTokens by ButtonForegroundTertiaryDisabled
