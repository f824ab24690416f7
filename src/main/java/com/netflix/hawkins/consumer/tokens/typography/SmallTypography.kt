package com.netflix.hawkins.consumer.tokens.typography

import com.netflix.hawkins.consumer.tokens.MetricTokens

/**
 * Typography token for small text in a small element, such as a small avatar's initial: the [BodySmallStyle] style, weight\n * 400, 13 sp on a 20 sp line.
 */
public object SmallTypography : MetricTokens.TypographyTokens by BodySmallStyle
