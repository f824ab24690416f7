package com.netflix.hawkins.consumer.tokens.typography

import com.netflix.hawkins.consumer.tokens.MetricTokens

/**
 * Typography token for a screen or dialog title: the [TitleLargeStyle] style, weight 500, 18 sp on a 27 sp line.
 */
public object TitleTypography : MetricTokens.TypographyTokens by TitleLargeStyle
