package com.netflix.hawkins.consumer.tokens.typography

import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.d.FunctionalLargeText

/**
 * Typography token for the header2: weight 400, 24 sp on a 30 sp line.
 */
public object Header2 : MetricTokens.TypographyTokens by FunctionalLargeText
