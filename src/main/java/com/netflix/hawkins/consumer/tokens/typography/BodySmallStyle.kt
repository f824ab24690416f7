package com.netflix.hawkins.consumer.tokens.typography

import com.netflix.hawkins.consumer.tokens.MetricTokens

/**
 * Typography token for the body small style: weight 400, 13 sp on a 20 sp line.
 */
public object BodySmallStyle : MetricTokens.TypographyTokens by ComponentWeight400Size13
