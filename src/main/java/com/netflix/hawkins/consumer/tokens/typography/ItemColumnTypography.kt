package com.netflix.hawkins.consumer.tokens.typography

import com.netflix.hawkins.consumer.tokens.MetricTokens

/**
 * Typography token for the text of an item in a column of items side by side: the [DescriptionTypography] typography.
 */
public object ItemColumnTypography : MetricTokens.TypographyTokens by DescriptionTypography
