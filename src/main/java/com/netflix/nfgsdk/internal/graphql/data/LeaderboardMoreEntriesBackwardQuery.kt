/*
 * Fetches a backward page of a leaderboard's current occurrence for the Apollo client: an instance
 * holds leaderboardName, last and before, which serializeVariables() writes, and adapter() parses
 * the reply into the nested classes below. The path runs from ngpLeaderboard through an inline
 * fragment on NGPLeaderboard to moreEntries, whose page data is the LeaderboardEntries fragment.
 * As in a Relay connection, before is the cursor the page stops at and last caps its size. The
 * pageInfo startCursor of one page therefore becomes the before of the next call.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.LeaderboardMoreEntriesBackwardQuery_ResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.adapter.LeaderboardMoreEntriesBackwardQuery_VariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.LeaderboardEntries
import com.netflix.nfgsdk.internal.graphql.data.selections.LeaderboardMoreEntriesBackwardQuerySelections

/**
 * The page before a cursor.
 * Written for this tree in Apollo 4's generated shape (the operation was missing); the text
 * follows selections/LeaderboardMoreEntriesBackwardQuerySelections, and id() is the SHA-256 of the document, Apollo's default
 * operation id.
 */
public data class LeaderboardMoreEntriesBackwardQuery(
  public val leaderboardName: String,
  public val last: Int?,
  public val before: String?,
) : Query<LeaderboardMoreEntriesBackwardQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Hands the three variables to the generated variables adapter; withDefaultValues is passed on
    // unchanged.
    LeaderboardMoreEntriesBackwardQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = LeaderboardMoreEntriesBackwardQuery_ResponseAdapter.Data.obj()

  /**
   * The cache walks these selections, not the document text, so
   * LeaderboardMoreEntriesBackwardQuerySelections has to list the same fields as
   * OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.netflix.nfgsdk.internal.graphql.data.type.Query.type
  )
  .selections(selections = LeaderboardMoreEntriesBackwardQuerySelections.__root)
  .build()

  /**
   * Null whenever the server returns null for ngpLeaderboard, so callers check it before
   * descending.
   */
  public data class Data(
    public val ngpLeaderboard: NgpLeaderboard?,
  ) : Query.Data

  public data class NgpLeaderboard(
    public val __typename: String,
    /**
     * Synthetic field for inline fragment on NGPLeaderboard
     */
    public val onNGPLeaderboard: OnNGPLeaderboard?,
  )

  public data class OnNGPLeaderboard(
    public val name: String,
    public val moreEntries: MoreEntries?,
  )

  /**
   * __typename and the fragment's pageInfo and edges sit side by side in one JSON object;
   * leaderboardEntries is non-null whenever MoreEntries exists.
   */
  public data class MoreEntries(
    public val __typename: String,
    public val leaderboardEntries: LeaderboardEntries,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "d3e16fead5a3618d262f0cdcfc41c3dec5349dcdf6a0cbe0f2e92d955bd46d8e"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query LeaderboardMoreEntriesBackward(${'$'}leaderboardName: ID!, ${'$'}last: Int, ${'$'}before: String) { ngpLeaderboard(leaderboardName: ${'$'}leaderboardName) { __typename ... on NGPLeaderboard { name moreEntries(before: ${'$'}before, last: ${'$'}last) { __typename ...leaderboardEntries } } } }  fragment pageInfo on PageInfo { hasNextPage hasPreviousPage startCursor endCursor }  fragment publicUser on NGPPlayer { id publicIdentity { __typename handle { fullHandle } } }  fragment leaderboardEntry on NGPLeaderboard_Entry { position rank statValueAsInt player { __typename ...publicUser } }  fragment leaderboardEntries on NGPLeaderboard_EntriesConnection { pageInfo { __typename ...pageInfo } edges { node { __typename ...leaderboardEntry } } }"

    /**
     * Reported by name(); the server selects the operation in the document by this name, so it
     * must match the name after query.
     */
    public const val OPERATION_NAME: String = "LeaderboardMoreEntriesBackward"
  }
}
