package com.netflix.hawkins.consumer.tokens.font

import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.typography.ComponentWeight400Size13

/**
 * Typography token for a secondary label's weight and size: [ComponentWeight400Size13].
 */
public object SecondaryFontWeight : MetricTokens.TypographyTokens by ComponentWeight400Size13
