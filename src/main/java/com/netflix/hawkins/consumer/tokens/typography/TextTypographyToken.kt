package com.netflix.hawkins.consumer.tokens.typography

import com.netflix.hawkins.consumer.tokens.MetricTokens

/**
 * Typography token for the short label of a small filled element: the [BodySmallStyle] style.
 */
public object TextTypographyToken : MetricTokens.TypographyTokens by BodySmallStyle
