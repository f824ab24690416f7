package com.netflix.hawkins.consumer.tokens.typography

import com.netflix.hawkins.consumer.tokens.MetricTokens

/**
 * Typography token for a card's small secondary lines: the [DescriptionTypography] typography.
 */
public object TertiaryBody : MetricTokens.TypographyTokens by DescriptionTypography
