/*
 * Writes the mutation's variables as one input entry holding a JSON array, with each element
 * produced by RequestFutureAdapter as a nested object.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.AcknowledgeFriendMutation
import com.netflix.nfgsdk.internal.graphql.data.type.b.RequestFutureAdapter

/**
 * Writes $input, the non-empty list of friend notifications to acknowledge.
 */
public object AcknowledgeFriendMutation_VariablesAdapter {
  @JvmStatic
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: AcknowledgeFriendMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("input")
    // list() emits the array in the list's order, and obj() opens and closes an object around each
    // element.
    RequestFutureAdapter.obj().list().toJson(writer, customScalarAdapters, value.input)
  }
}
