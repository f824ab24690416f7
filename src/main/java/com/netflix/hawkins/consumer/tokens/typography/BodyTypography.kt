package com.netflix.hawkins.consumer.tokens.typography

import com.netflix.hawkins.consumer.tokens.MetricTokens

/**
 * Typography token for body text: the [BodyMediumStyle] style, weight 400, 14 sp on a 21 sp line.
 */
public object BodyTypography : MetricTokens.TypographyTokens by BodyMediumStyle
