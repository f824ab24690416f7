package com.netflix.hawkins.consumer.tokens.metrics

import com.netflix.hawkins.consumer.tokens.MetricTokens

/** The colour token a text composable takes (the name its restart lambdas import it under). */
public typealias CompositeMetrics = MetricTokens.ColorTokens

/** The typography token a text composable takes (the name its restart lambdas import it under). */
public typealias MetricOverride = MetricTokens.TypographyTokens
