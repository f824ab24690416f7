package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.MetricTokens

/**
 * Colour token for the input pin code foreground description: the secondary foreground, white or
 * black at about 70%.
 */
public object InputPinCodeForegroundDescription : MetricTokens.ColorTokens by ColorForegroundSecondary
