/*
 * Defines the Apollo query that fetches the current top entries of a named leaderboard, capped at
 * maxEntries. It has the same shape as LeaderboardTopEntriesPrevOccurrenceQuery, except that the
 * root field is ngpLeaderboard. For each request the runtime sends document() or id(), and
 * serializeVariables writes leaderboardName and maxEntries through the generated variables
 * adapter. The reply is decoded by the response adapter into Data, down to the LeaderboardEntries
 * fragment. The document, LeaderboardTopEntriesQuerySelections and the response adapter must stay
 * field-for-field aligned.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.LeaderboardTopEntriesQuery_ResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.adapter.LeaderboardTopEntriesQuery_VariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.LeaderboardEntries
import com.netflix.nfgsdk.internal.graphql.data.selections.LeaderboardTopEntriesQuerySelections

/**
 * Top entries of a leaderboard (first page).
 * Written for this tree in Apollo 4's generated shape (the operation was missing); the text
 * follows selections/LeaderboardTopEntriesQuerySelections, and id() is the SHA-256 of the document, Apollo's default
 * operation id.
 */
public data class LeaderboardTopEntriesQuery(
  public val leaderboardName: String,
  public val maxEntries: Int,
) : Query<LeaderboardTopEntriesQuery.Data> {
  /**
   * A hand-kept constant: changing OPERATION_DOCUMENT without updating OPERATION_ID sends an id
   * that no longer describes the text.
   */
  override fun id(): String = OPERATION_ID

  /**
   * Comes from the companion getter; the $leaderboardName and $maxEntries names in it must match
   * what the variables adapter writes.
   */
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Writes both properties of this instance; the document types them ID! and Int!, so neither
    // may be left out.
    LeaderboardTopEntriesQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() makes the Data adapter read and write a full JSON object, which becomes the parsed Data.
   */
  override fun adapter(): Adapter<Data> = LeaderboardTopEntriesQuery_ResponseAdapter.Data.obj()

  /**
   * The selection tree rooted at the schema Query type; it has to select the same fields as
   * OPERATION_DOCUMENT for Apollo's field-based processing to match the reply.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.netflix.nfgsdk.internal.graphql.data.type.Query.type
  )
  .selections(selections = LeaderboardTopEntriesQuerySelections.__root)
  .build()

  /**
   * ngpLeaderboard is null whenever the server sends null for it.
   */
  public data class Data(
    public val ngpLeaderboard: NgpLeaderboard?,
  ) : Query.Data

  /**
   * The type named by __typename decides whether the NGPLeaderboard inline fragment applies and so
   * whether onNGPLeaderboard is filled.
   */
  public data class NgpLeaderboard(
    public val __typename: String,
    /**
     * Synthetic field for inline fragment on NGPLeaderboard
     */
    public val onNGPLeaderboard: OnNGPLeaderboard?,
  )

  /**
   * topEntries is nullable; it is the field that takes the maxEntries argument.
   */
  public data class OnNGPLeaderboard(
    public val name: String,
    public val topEntries: TopEntries?,
  )

  /**
   * leaderboardEntries holds the fields of the leaderboardEntries fragment, page info and edges of
   * entries, read from the same object as __typename.
   */
  public data class TopEntries(
    public val __typename: String,
    public val leaderboardEntries: LeaderboardEntries,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "9ddbf2b768081af7d5b88c1a5f0abab497f1857bf392d6dd3b60d04ce4cd3a5c"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query LeaderboardTopEntries(${'$'}leaderboardName: ID!, ${'$'}maxEntries: Int!) { ngpLeaderboard(leaderboardName: ${'$'}leaderboardName) { __typename ... on NGPLeaderboard { name topEntries(maxEntries: ${'$'}maxEntries) { __typename ...leaderboardEntries } } } }  fragment pageInfo on PageInfo { hasNextPage hasPreviousPage startCursor endCursor }  fragment publicUser on NGPPlayer { id publicIdentity { __typename handle { fullHandle } } }  fragment leaderboardEntry on NGPLeaderboard_Entry { position rank statValueAsInt player { __typename ...publicUser } }  fragment leaderboardEntries on NGPLeaderboard_EntriesConnection { pageInfo { __typename ...pageInfo } edges { node { __typename ...leaderboardEntry } } }"

    /**
     * Has to equal the operation name after query in OPERATION_DOCUMENT.
     */
    public const val OPERATION_NAME: String = "LeaderboardTopEntries"
  }
}
