package com.netflix.hawkins.consumer.tokens.typography

import com.netflix.hawkins.consumer.tokens.MetricTokens

/**
 * Typography token for a card's primary line, such as a player's name: the [LabelTypography] typography.
 */
public object PrimaryBody : MetricTokens.TypographyTokens by LabelTypography
