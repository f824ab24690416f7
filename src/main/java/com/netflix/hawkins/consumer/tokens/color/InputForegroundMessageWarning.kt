package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.colors.Amber

/**
 * Colour token for the input foreground message warning: the functional amber.
 */
public object InputForegroundMessageWarning : MetricTokens.ColorTokens by Amber
