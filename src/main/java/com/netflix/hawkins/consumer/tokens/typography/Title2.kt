package com.netflix.hawkins.consumer.tokens.typography

import com.netflix.hawkins.consumer.tokens.MetricTokens

/**
 * Typography token for the second title size (a profile's name on a card): the [TitleLargeStyle] style.
 */
public object Title2 : MetricTokens.TypographyTokens by TitleLargeStyle
