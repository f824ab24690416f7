package com.netflix.hawkins.consumer.tokens.typography

import com.netflix.hawkins.consumer.tokens.MetricTokens

/**
 * Typography token for the header4: weight 500, 18 sp on a 27 sp line.
 */
public object Header4 : MetricTokens.TypographyTokens by FunctionalWeight500Size18
