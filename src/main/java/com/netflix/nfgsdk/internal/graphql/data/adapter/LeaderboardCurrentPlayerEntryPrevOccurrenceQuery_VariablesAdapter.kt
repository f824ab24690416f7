/*
 * Serializes the query's single variable, leaderboardName, as a JSON string under its own key in
 * the variables object that the caller has opened.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.LeaderboardCurrentPlayerEntryPrevOccurrenceQuery

/**
 * Writes the leaderboardName variable (ID!, sent as a String).
 */
public object LeaderboardCurrentPlayerEntryPrevOccurrenceQuery_VariablesAdapter {
  @JvmStatic
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: LeaderboardCurrentPlayerEntryPrevOccurrenceQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("leaderboardName")
    // For example, "weekly" is written as "leaderboardName":"weekly".
    StringAdapter.toJson(writer, customScalarAdapters, value.leaderboardName)
  }
}
