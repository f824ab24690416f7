package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.colors.ColorForegroundSecondary

/**
 * Colour token for secondary text: the [ColorForegroundSecondary] colour.
 */
public object SecondaryTextColor : MetricTokens.ColorTokens by ColorForegroundSecondary
