/*
 * Serializes the UpiSuggestHandleMutation variables. The prefetch Boolean is written under its own
 * name as JSON true or false, into an object the caller opened, whatever withDefaultValues holds.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.UpiSuggestHandleMutation

/**
 * Writes $prefetch (Boolean!).
 */
public object UpiSuggestHandleMutation_VariablesAdapter {
  @JvmStatic
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: UpiSuggestHandleMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("prefetch")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.prefetch)
  }
}
