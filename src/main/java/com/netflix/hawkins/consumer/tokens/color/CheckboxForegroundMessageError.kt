package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.colors.ColorRed

/**
 * Colour token for the checkbox foreground message error: the functional red.
 */
public object CheckboxForegroundMessageError : MetricTokens.ColorTokens by ColorRed
