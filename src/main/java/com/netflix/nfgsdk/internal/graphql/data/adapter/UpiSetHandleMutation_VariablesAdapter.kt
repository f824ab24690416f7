/*
 * Serializes the UpiSetHandleMutation variables by writing a single name and its string value into
 * an object that the caller has opened. Nothing else is written, whatever withDefaultValues holds.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.UpiSetHandleMutation

/**
 * Writes the handle variable (String!).
 */
public object UpiSetHandleMutation_VariablesAdapter {
  @JvmStatic
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: UpiSetHandleMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("handle")
    StringAdapter.toJson(writer, customScalarAdapters, value.handle)
  }
}
