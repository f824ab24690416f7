package com.netflix.hawkins.consumer.tokens.typography

import com.netflix.hawkins.consumer.tokens.MetricTokens

/**
 * Typography token for the header1: weight 900, 36 sp on a 45 sp line.
 */
public object Header1 : MetricTokens.TypographyTokens by FunctionalWeight900Size36
