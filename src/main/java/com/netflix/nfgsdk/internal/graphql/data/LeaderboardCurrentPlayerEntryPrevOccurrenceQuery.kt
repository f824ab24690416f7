/*
 * Defines a GraphQL query that takes one leaderboard name and asks for that leaderboard's previous
 * occurrence, including the current player's entry in it. The class provides the operation id, the
 * query text and the operation name. It writes its single variable through the generated variables
 * adapter and reads responses through the response adapter into the nested data classes. Those
 * classes follow the selection set: Data, then the previous occurrence, then the NGPLeaderboard
 * inline fragment, then the current player's entry wrapping the shared leaderboardEntry fragment.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.LeaderboardCurrentPlayerEntryPrevOccurrenceQuery_ResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.selections.LeaderboardCurrentPlayerEntryPrevOccurrenceQuerySelections
import com.netflix.nfgsdk.internal.graphql.data.adapter.LeaderboardCurrentPlayerEntryPrevOccurrenceQuery_VariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.LeaderboardEntry

/**
 * leaderboardName fills the non-null $leaderboardName variable of type ID!. Because this is a data
 * class, two queries with the same name compare equal.
 */
data class LeaderboardCurrentPlayerEntryPrevOccurrenceQuery(
  val leaderboardName: String,
) : Query<LeaderboardCurrentPlayerEntryPrevOccurrenceQuery.Data> {
  override fun id(): String = QUERY_DOCUMENT_ID

  override fun document(): String = QUERY_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean): Unit {
    LeaderboardCurrentPlayerEntryPrevOccurrenceQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = LeaderboardCurrentPlayerEntryPrevOccurrenceQuery_ResponseAdapter.Data.obj()

  /**
   * Pairs the schema's Query type with the generated selection tree, so the runtime gets the
   * response shape as a field structure rather than as text.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
  		name = "data",
      type = com.netflix.nfgsdk.internal.graphql.data.type.Query.type
    )
    .selections(LeaderboardCurrentPlayerEntryPrevOccurrenceQuerySelections.__root)
    .build()

  data class Data(
    val ngpLeaderboard_previousOccurrence: NgpLeaderboard_previousOccurrence?,
  ) : Query.Data

  data class NgpLeaderboard_previousOccurrence(
    val __typename: String,
    val onNGPLeaderboard: OnNGPLeaderboard?,
  )

  data class OnNGPLeaderboard(
    val name: String,
    val currentPlayerEntry: CurrentPlayerEntry?,
  )

  data class CurrentPlayerEntry(
    val __typename: String,
    val leaderboardEntry: LeaderboardEntry?,
  )

  companion object {
    const val QUERY_DOCUMENT_ID: String =
        "d068fab0-b2d3-43cc-8d78-37ed5c7d5096"

    const val OPERATION_NAME: String = "LeaderboardCurrentPlayerEntryPrevOccurrence"

    /**
     * The text must define both fragments. The query spreads leaderboardEntry, which in turn
     * spreads publicUser, and GraphQL rejects a document that uses a fragment it never defines.
     */
    val QUERY_DOCUMENT: String
      get() =
          "query LeaderboardCurrentPlayerEntryPrevOccurrence(\$leaderboardName: ID!) { ngpLeaderboard_previousOccurrence(leaderboardName: \$leaderboardName) { __typename ... on NGPLeaderboard { name currentPlayerEntry { __typename ...leaderboardEntry } } } }  fragment publicUser on NGPPlayer { id publicIdentity { __typename handle { fullHandle } } }  fragment leaderboardEntry on NGPLeaderboard_Entry { position rank statValueAsInt player { __typename ...publicUser } }"
  }
}
