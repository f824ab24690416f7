package com.netflix.hawkins.consumer.tokens.palette

import com.netflix.hawkins.consumer.tokens.MetricTokens

/**
 * Top-level accessor; every call yields the red accent colour.
 */
public fun accentColor(
  metric: MetricTokens.ColorTokens.Holder
): MetricTokens.ColorTokens =
  RedAccentColor
