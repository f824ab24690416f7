package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.colors.ColorForegroundSecondary

/**
 * Colour token for body text: the [ColorForegroundSecondary] colour.
 */
public object BodyTextColor : MetricTokens.ColorTokens by ColorForegroundSecondary
