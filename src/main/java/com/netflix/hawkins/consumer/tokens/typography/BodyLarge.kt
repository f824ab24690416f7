package com.netflix.hawkins.consumer.tokens.typography

import com.netflix.hawkins.consumer.tokens.MetricTokens

/**
 * Typography token for large body text: the [BodyLargeStyle] style, weight 400, 16 sp on a 24 sp line.
 */
public object BodyLarge : MetricTokens.TypographyTokens by BodyLargeStyle
