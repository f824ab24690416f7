package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.colors.Amber

/**
 * Colour token for the input border warning: the functional amber.
 */
public object InputBorderWarning : MetricTokens.ColorTokens by Amber
