package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.MetricTokens

/**
 * Colour token for an inline action's text (a link-like prompt): the [TextLinkForegroundPrimary]
 * colour.
 */
public object ActionColor : MetricTokens.ColorTokens by TextLinkForegroundPrimary
