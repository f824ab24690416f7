/*
 * Writes the two variables of LeaderboardPlayerCentricEntriesPrevOccurrenceQuery as name/value
 * pairs into the JSON object the caller has already opened on the writer, leaderboardName first
 * and then maxEntries.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.LeaderboardPlayerCentricEntriesPrevOccurrenceQuery

/**
 * Writes the operation variables; leaderboardName is ID! and sent as a String.
 */
public object LeaderboardPlayerCentricEntriesPrevOccurrenceQuery_VariablesAdapter {
  @JvmStatic
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: LeaderboardPlayerCentricEntriesPrevOccurrenceQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("leaderboardName")
    StringAdapter.toJson(writer, customScalarAdapters, value.leaderboardName)
    // maxEntries goes through IntAdapter, so it is written as a JSON number, and the query object
    // must carry a non-null count.
    writer.name("maxEntries")
    IntAdapter.toJson(writer, customScalarAdapters, value.maxEntries)
  }
}
