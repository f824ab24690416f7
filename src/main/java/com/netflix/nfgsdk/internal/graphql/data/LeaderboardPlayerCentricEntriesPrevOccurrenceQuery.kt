/*
 * Reads the entries around the current player in a leaderboard's previous occurrence for the
 * Apollo client: an instance holds leaderboardName and maxEntries, serializeVariables() writes
 * them, and adapter() parses the reply into the nested classes below. The document sends no
 * player, only the name and maxEntries. The reply goes from ngpLeaderboard_previousOccurrence
 * through an inline fragment on NGPLeaderboard to playerCentricEntries, which carries the same
 * LeaderboardEntries fragment, with pageInfo and edges, as the cursor-paged queries.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.LeaderboardPlayerCentricEntriesPrevOccurrenceQuery_ResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.adapter.LeaderboardPlayerCentricEntriesPrevOccurrenceQuery_VariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.LeaderboardEntries
import com.netflix.nfgsdk.internal.graphql.data.selections.LeaderboardPlayerCentricEntriesPrevOccurrenceQuerySelections

/**
 * Entries around the current player in the previous occurrence (snapshot).
 * Written for this tree in Apollo 4's generated shape (the operation was missing); the text
 * follows selections/LeaderboardPlayerCentricEntriesPrevOccurrenceQuerySelections, and id() is the SHA-256 of the document, Apollo's default
 * operation id.
 */
public data class LeaderboardPlayerCentricEntriesPrevOccurrenceQuery(
  public val leaderboardName: String,
  public val maxEntries: Int,
) : Query<LeaderboardPlayerCentricEntriesPrevOccurrenceQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Writes both variables via the generated variables adapter; maxEntries is a non-null Int
    // because the document declares $maxEntries as Int!.
    LeaderboardPlayerCentricEntriesPrevOccurrenceQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the Data adapter so it reads the whole JSON object under data.
   */
  override fun adapter(): Adapter<Data> = LeaderboardPlayerCentricEntriesPrevOccurrenceQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.netflix.nfgsdk.internal.graphql.data.type.Query.type
  )
  .selections(selections = LeaderboardPlayerCentricEntriesPrevOccurrenceQuerySelections.__root)
  .build()

  /**
   * Null whenever the server returns null for ngpLeaderboard_previousOccurrence.
   */
  public data class Data(
    public val ngpLeaderboard_previousOccurrence: NgpLeaderboard_previousOccurrence?,
  ) : Query.Data

  /**
   * onNGPLeaderboard is filled only when __typename matches NGPLeaderboard; otherwise the object
   * holds just __typename.
   */
  public data class NgpLeaderboard_previousOccurrence(
    public val __typename: String,
    /**
     * Synthetic field for inline fragment on NGPLeaderboard
     */
    public val onNGPLeaderboard: OnNGPLeaderboard?,
  )

  public data class OnNGPLeaderboard(
    public val name: String,
    public val playerCentricEntries: PlayerCentricEntries?,
  )

  /**
   * Its __typename and the spread fragment's pageInfo and edges come from one JSON object;
   * leaderboardEntries is non-null whenever PlayerCentricEntries exists.
   */
  public data class PlayerCentricEntries(
    public val __typename: String,
    public val leaderboardEntries: LeaderboardEntries,
  )

  /**
   * OPERATION_DOCUMENT is a getter whose ${'$'} pieces give a literal dollar, so $leaderboardName
   * and $maxEntries are sent as GraphQL variables.
   */
  public companion object {
    public const val OPERATION_ID: String =
        "868a08f8081d529e3fc324d15816388bb4d6061e5491c88000ef9037d9490484"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query LeaderboardPlayerCentricEntriesPrevOccurrence(${'$'}leaderboardName: ID!, ${'$'}maxEntries: Int!) { ngpLeaderboard_previousOccurrence(leaderboardName: ${'$'}leaderboardName) { __typename ... on NGPLeaderboard { name playerCentricEntries(maxEntries: ${'$'}maxEntries) { __typename ...leaderboardEntries } } } }  fragment pageInfo on PageInfo { hasNextPage hasPreviousPage startCursor endCursor }  fragment publicUser on NGPPlayer { id publicIdentity { __typename handle { fullHandle } } }  fragment leaderboardEntry on NGPLeaderboard_Entry { position rank statValueAsInt player { __typename ...publicUser } }  fragment leaderboardEntries on NGPLeaderboard_EntriesConnection { pageInfo { __typename ...pageInfo } edges { node { __typename ...leaderboardEntry } } }"

    public const val OPERATION_NAME: String = "LeaderboardPlayerCentricEntriesPrevOccurrence"
  }
}
