/*
 * Serializes the GetMetrics request's variables as {"input":{"metricId":…}}, writing the input
 * object by hand into a variables object the caller has already opened.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.GetMetricsMutation

/** Writes $input, the MetricsInput! of the GetMetrics request. */
public object GetMetricsMutation_VariablesAdapter {
  @JvmStatic
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: GetMetricsMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("input")
    writer.beginObject()
    writer.name("metricId")
    writer.value(value.input.metricId)
    // This closes only the input object; the outer variables object is closed by the caller.
    writer.endObject()
  }
}
