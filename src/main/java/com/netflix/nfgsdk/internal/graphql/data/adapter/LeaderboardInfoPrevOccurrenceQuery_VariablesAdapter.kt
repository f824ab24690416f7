/*
 * Writes the one variable of LeaderboardInfoPrevOccurrenceQuery into a JSON object the caller has
 * already begun; no beginObject or endObject is issued here, so only the name/value pair is
 * emitted.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.LeaderboardInfoPrevOccurrenceQuery

/**
 * Writes the leaderboardName variable (ID!, sent as a String).
 */
public object LeaderboardInfoPrevOccurrenceQuery_VariablesAdapter {
  @JvmStatic
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: LeaderboardInfoPrevOccurrenceQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // JsonWriter pairs each value with the name written just before it, so the key comes first.
    writer.name("leaderboardName")
    StringAdapter.toJson(writer, customScalarAdapters, value.leaderboardName)
  }
}
