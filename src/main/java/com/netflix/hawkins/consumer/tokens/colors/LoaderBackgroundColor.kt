package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.MetricTokens

/**
 * Colour token for the filled circle behind a loader, a small filled element: the colour of
 * [com.netflix.hawkins.consumer.tokens.color.BackgroundColorToken].
 */
public object LoaderBackgroundColor : MetricTokens.ColorTokens by com.netflix.hawkins.consumer.tokens.color.BackgroundColorToken
