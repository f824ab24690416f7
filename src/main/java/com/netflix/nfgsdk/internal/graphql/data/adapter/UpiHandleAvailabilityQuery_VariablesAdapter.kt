/*
 * Serializes the variables of UpiHandleAvailabilityQuery by writing one name and its string value
 * into an object that the caller opens and closes. Nothing else is written, whatever
 * withDefaultValues holds.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.UpiHandleAvailabilityQuery

/**
 * Writes the handle variable (String!).
 */
public object UpiHandleAvailabilityQuery_VariablesAdapter {
  @JvmStatic
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: UpiHandleAvailabilityQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("handle")
    StringAdapter.toJson(writer, customScalarAdapters, value.handle)
  }
}
