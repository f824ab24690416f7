package com.netflix.nfgsdk.internal.graphql.data.type

/** Input of the PutMetric request. */
public data class MetricInput(
  public val metricId: String,
)
