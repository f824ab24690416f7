package com.netflix.hawkins.consumer.tokens.request

import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.color.ThemedColor
import com.netflix.hawkins.consumer.tokens.colors.defaultColor

/**
 * The colour set `metricsFor` returns for every type; it hands on to the default colour ([defaultColor]).
 */
public object DefaultMetrics : ThemedColor, MetricTokens.ColorTokens by MetricTokens.ColorTokens.defaultColor()
