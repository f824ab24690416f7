package com.netflix.hawkins.consumer.tokens.typography

import com.netflix.hawkins.consumer.tokens.MetricTokens

/**
 * Typography token for the header3: weight 400, 20 sp on a 30 sp line.
 */
public object Header3 : MetricTokens.TypographyTokens by FunctionalWeight400Size20
