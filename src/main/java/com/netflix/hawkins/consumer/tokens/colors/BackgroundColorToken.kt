package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.MetricTokens

/**
 * Colour token for the background of a small filled element: the colour of
 * [com.netflix.hawkins.consumer.tokens.color.BackgroundColorToken].
 */
public object BackgroundColorToken : MetricTokens.ColorTokens by com.netflix.hawkins.consumer.tokens.color.BackgroundColorToken
