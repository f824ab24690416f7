/*
 * Serializes the query's single variable, leaderboardName, as a JSON string keyed by its name in
 * the variables object that the caller opens and closes.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.LeaderboardCurrentPlayerEntryQuery

/**
 * Writes the leaderboardName variable (ID!, sent as a String).
 */
public object LeaderboardCurrentPlayerEntryQuery_VariablesAdapter {
  @JvmStatic
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: LeaderboardCurrentPlayerEntryQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("leaderboardName")
    // For example, a leaderboardName of "weekly" is written as "leaderboardName":"weekly".
    StringAdapter.toJson(writer, customScalarAdapters, value.leaderboardName)
  }
}
