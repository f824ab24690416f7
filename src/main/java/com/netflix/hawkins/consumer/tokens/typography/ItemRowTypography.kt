package com.netflix.hawkins.consumer.tokens.typography

import com.netflix.hawkins.consumer.tokens.MetricTokens

/**
 * Typography token for the text of an item in a row of its own: the [BodyTypography] typography.
 */
public object ItemRowTypography : MetricTokens.TypographyTokens by BodyTypography
