/*
 * Serializes the PutMetric mutation's input variable by hand as a nested JSON object.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.PutMetricMutation

/** Writes $input, the MetricInput! of the PutMetric request. */
public object PutMetricMutation_VariablesAdapter {
  @JvmStatic
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: PutMetricMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("input")
    // The object is written inline with beginObject and endObject rather than through an
    // input-type adapter, so metricId is the only key taken from input.
    writer.beginObject()
    writer.name("metricId")
    writer.value(value.input.metricId)
    writer.endObject()
  }
}
