package com.netflix.hawkins.consumer.tokens.typography

import com.netflix.hawkins.consumer.tokens.MetricTokens

/**
 * Typography token for the header5: weight 500, 14 sp on a 21 sp line.
 */
public object Header5 : MetricTokens.TypographyTokens by ComponentWeight500Size14
