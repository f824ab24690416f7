package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.MetricTokens

/**
 * Colour token for the filled circle behind a spinner, a small filled element: the colour of
 * [com.netflix.hawkins.consumer.tokens.color.BackgroundColorToken].
 */
public object SpinnerBackgroundColor : MetricTokens.ColorTokens by com.netflix.hawkins.consumer.tokens.color.BackgroundColorToken
