package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.MetricTokens

/**
 * Colour token Background under the colour-token package the player card imports it from: the
 * [com.netflix.hawkins.consumer.tokens.colors.Background] colour.
 */
public object Background : MetricTokens.ColorTokens by com.netflix.hawkins.consumer.tokens.colors.Background
