package com.netflix.hawkins.consumer.tokens.typography

import com.netflix.hawkins.consumer.tokens.MetricTokens

/**
 * Typography token for the chip text: weight 500, 14 sp on a 21 sp line.
 */
public object ChipText : MetricTokens.TypographyTokens by ComponentWeight500Size14
