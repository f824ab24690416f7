/*
 * Writes the LeaderboardTopEntriesQuery variables as two JSON fields in a fixed order:
 * leaderboardName as a string, then maxEntries as a non-null int.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.LeaderboardTopEntriesQuery

object LeaderboardTopEntriesQuery_VariablesAdapter {
    @JvmStatic
    fun serializeVariables(writer: JsonWriter, query: LeaderboardTopEntriesQuery, adapters: CustomScalarAdapters, withDefaultValues: Boolean): Unit {
        writer.name("leaderboardName")
        StringAdapter.toJson(writer, adapters, query.leaderboardName)
        writer.name("maxEntries")
        IntAdapter.toJson(writer, adapters, query.maxEntries)
    }
}
