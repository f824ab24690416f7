/*
 * Emits the forward query's three variables in a fixed order as name/value pairs; the surrounding
 * beginObject and endObject calls belong to the caller.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.LeaderboardMoreEntriesForwardQuery

/**
 * Writes leaderboardName (ID!, sent as a String), first and after (nullable; written as null when absent).
 */
public object LeaderboardMoreEntriesForwardQuery_VariablesAdapter {
  @JvmStatic
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: LeaderboardMoreEntriesForwardQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // leaderboardName uses the non-null StringAdapter, so unlike first and after it has no null
    // form.
    writer.name("leaderboardName")
    StringAdapter.toJson(writer, customScalarAdapters, value.leaderboardName)
    writer.name("first")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.first)
    writer.name("after")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.after)
  }
}
