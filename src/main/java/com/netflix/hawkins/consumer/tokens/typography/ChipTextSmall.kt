package com.netflix.hawkins.consumer.tokens.typography

import com.netflix.hawkins.consumer.tokens.MetricTokens

/**
 * Typography token for the chip text small: weight 400, 13 sp on a 20 sp line.
 */
public object ChipTextSmall : MetricTokens.TypographyTokens by ComponentWeight400Size13
