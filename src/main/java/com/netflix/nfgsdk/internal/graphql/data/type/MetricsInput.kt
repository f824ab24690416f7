package com.netflix.nfgsdk.internal.graphql.data.type

/** Input of the GetMetrics request. */
public data class MetricsInput(
  public val metricId: String,
)
