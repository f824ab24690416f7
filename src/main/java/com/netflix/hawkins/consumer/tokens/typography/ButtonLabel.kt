package com.netflix.hawkins.consumer.tokens.typography

import com.netflix.hawkins.consumer.tokens.HawkinsToken
import com.netflix.hawkins.consumer.tokens.MetricTokens

/**
 * Typography token for a button label drawn by a screen: the [ButtonText] style, weight 500, 14 sp
 * on a 21 sp line.
 */
public object ButtonLabel : HawkinsToken.Typography, MetricTokens.TypographyTokens by ButtonText
