package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.colors.ColorForegroundSecondary

/**
 * Colour token for description text: the [ColorForegroundSecondary] colour.
 */
public object DescriptionTextColor : MetricTokens.ColorTokens by ColorForegroundSecondary
