package com.netflix.hawkins.consumer.tokens.typography

import com.netflix.hawkins.consumer.tokens.MetricTokens

/**
 * Typography token for the display large style: weight 900, 36 sp on a 45 sp line.
 */
public object DisplayLargeStyle : MetricTokens.TypographyTokens by FunctionalWeight900Size36
