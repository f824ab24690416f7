package com.netflix.hawkins.consumer.tokens.typography

import com.netflix.hawkins.consumer.tokens.MetricTokens

/**
 * Typography token for a medium title: the [TitleMediumStyle] style, weight 500, 14 sp on a 21 sp line.
 */
public object TitleMedium : MetricTokens.TypographyTokens by TitleMediumStyle
