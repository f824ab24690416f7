/*
 * Writes the three variables of LeaderboardMoreEntriesBackwardPrevOccurrenceQuery as name/value
 * pairs, in the order leaderboardName, last, before, into a JSON object the caller has already
 * opened.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.LeaderboardMoreEntriesBackwardPrevOccurrenceQuery

/**
 * Writes the operation variables; leaderboardName is ID! and sent as a String.
 */
public object LeaderboardMoreEntriesBackwardPrevOccurrenceQuery_VariablesAdapter {
  @JvmStatic
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: LeaderboardMoreEntriesBackwardPrevOccurrenceQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("leaderboardName")
    StringAdapter.toJson(writer, customScalarAdapters, value.leaderboardName)
    // last and before are nullable, and a null value is written as JSON null, so both keys appear
    // in every variables object.
    writer.name("last")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.last)
    writer.name("before")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.before)
  }
}
