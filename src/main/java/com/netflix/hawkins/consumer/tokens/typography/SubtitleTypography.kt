package com.netflix.hawkins.consumer.tokens.typography

import com.netflix.hawkins.consumer.tokens.MetricTokens

/**
 * Typography token for a sheet's subtitle: the [DescriptionTypography] typography.
 */
public object SubtitleTypography : MetricTokens.TypographyTokens by DescriptionTypography
