package com.netflix.hawkins.consumer.tokens.typography

import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.d.FunctionalLargeText

/**
 * Typography token for the display medium style: weight 400, 24 sp on a 30 sp line.
 */
public object DisplayMediumStyle : MetricTokens.TypographyTokens by FunctionalLargeText
