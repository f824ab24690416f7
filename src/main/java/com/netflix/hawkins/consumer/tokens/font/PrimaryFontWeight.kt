package com.netflix.hawkins.consumer.tokens.font

import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.typography.ComponentWeight500Size14

/**
 * Typography token for a primary label's weight and size: [ComponentWeight500Size14].
 */
public object PrimaryFontWeight : MetricTokens.TypographyTokens by ComponentWeight500Size14
