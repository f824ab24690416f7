/*
 * Writes the GetAggregatedStatValue query's single variable, aggregatedStatName, as a JSON string
 * member.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.GetAggregatedStatValueQuery

/**
 * Writes $aggregatedStatName (ID!, sent as a string).
 */
public object GetAggregatedStatValueQuery_VariablesAdapter {
  @JvmStatic
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: GetAggregatedStatValueQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("aggregatedStatName")
    // StringAdapter takes a non-null String, so the variable is never written as null.
    StringAdapter.toJson(writer, customScalarAdapters, value.aggregatedStatName)
  }
}
