package com.netflix.hawkins.consumer.tokens.request

import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.color.ButtonForegroundSecondaryDisabled

/**
 * Colour token for a disabled sheet entry's label and icon: the [ButtonForegroundSecondaryDisabled] colour.
 */
public object ContentDisabledColor : MetricTokens.ColorTokens by ButtonForegroundSecondaryDisabled
