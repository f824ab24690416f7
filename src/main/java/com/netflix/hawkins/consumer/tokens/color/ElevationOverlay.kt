package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.MetricTokens

/**
 * Colour token for a small filled chip raised over a card: the [BackgroundColorToken] colour.
 */
public object ElevationOverlay : MetricTokens.ColorTokens by BackgroundColorToken
