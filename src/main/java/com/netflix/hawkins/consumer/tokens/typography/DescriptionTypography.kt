package com.netflix.hawkins.consumer.tokens.typography

import com.netflix.hawkins.consumer.tokens.MetricTokens

/**
 * Typography token for description text: the [BodyMediumStyle] style, weight 400, 14 sp on a 21 sp line.
 */
public object DescriptionTypography : MetricTokens.TypographyTokens by BodyMediumStyle
