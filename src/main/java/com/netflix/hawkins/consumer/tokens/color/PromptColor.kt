package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.MetricTokens

/**
 * Colour token for a prompt's secondary text: the [BodyTextColor] colour.
 */
public object PromptColor : MetricTokens.ColorTokens by BodyTextColor
