package com.netflix.hawkins.consumer.tokens.typography

import com.netflix.hawkins.consumer.tokens.MetricTokens

/**
 * Typography token for a heading: the [Header4] style, weight 500, 18 sp on a 27 sp line.
 */
public object HeadingTypography : MetricTokens.TypographyTokens by Header4
