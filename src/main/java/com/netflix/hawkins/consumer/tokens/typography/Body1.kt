package com.netflix.hawkins.consumer.tokens.typography

import com.netflix.hawkins.consumer.tokens.MetricTokens

/**
 * Typography token for the first body size: the [BodyMediumStyle] style.
 */
public object Body1 : MetricTokens.TypographyTokens by BodyMediumStyle
