package com.netflix.hawkins.consumer.tokens.typography

import com.netflix.hawkins.consumer.tokens.MetricTokens

/**
 * Typography token for small plain text (the lines of an about panel): the [BodySmallStyle] style.
 */
public object TextTypography : MetricTokens.TypographyTokens by BodySmallStyle
