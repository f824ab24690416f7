package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.MetricTokens

/**
 * Colour token for text on a small filled element: the colour of
 * [com.netflix.hawkins.consumer.tokens.color.TextColorToken].
 */
public object TextColorToken : MetricTokens.ColorTokens by com.netflix.hawkins.consumer.tokens.color.TextColorToken
