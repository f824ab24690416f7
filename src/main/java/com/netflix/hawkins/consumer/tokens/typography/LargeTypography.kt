package com.netflix.hawkins.consumer.tokens.typography

import com.netflix.hawkins.consumer.tokens.MetricTokens

/**
 * Typography token for large text in a small element, such as a big avatar's initial: the [Header4] style, weight 500, 18 sp\n * on a 27 sp line.
 */
public object LargeTypography : MetricTokens.TypographyTokens by Header4
