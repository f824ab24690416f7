package com.netflix.hawkins.consumer.tokens.typography

import com.netflix.hawkins.consumer.tokens.MetricTokens

/**
 * Typography token for the fourth body size, small explanatory text: the [BodySmallStyle] style.
 */
public object Body4 : MetricTokens.TypographyTokens by BodySmallStyle
