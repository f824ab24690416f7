/*
 * Emits the leaderboardName variable of LeaderboardInfoQuery as a single name/value pair inside a
 * JSON object that the caller opens and closes.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.LeaderboardInfoQuery

/**
 * Writes the leaderboardName variable (ID!, sent as a String).
 */
public object LeaderboardInfoQuery_VariablesAdapter {
  @JvmStatic
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: LeaderboardInfoQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The key is written before its value because JsonWriter pairs each value with the name
    // written just before it.
    writer.name("leaderboardName")
    StringAdapter.toJson(writer, customScalarAdapters, value.leaderboardName)
  }
}
