/*
 * Serializes a PublicUsersQuery's variables into the request's variables object as one name and
 * value pair.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.netflix.nfgsdk.internal.graphql.data.PublicUsersQuery

/**
 * Writes $userIds, the player ids to look up.
 */
public object PublicUsersQuery_VariablesAdapter {
  @JvmStatic
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: PublicUsersQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("userIds")
    // Each id goes through StringAdapter inside the list adapter, so the ids are written as a JSON
    // array of strings, and an empty list is written as [].
    StringAdapter.list().toJson(writer, customScalarAdapters, value.userIds)
  }
}
