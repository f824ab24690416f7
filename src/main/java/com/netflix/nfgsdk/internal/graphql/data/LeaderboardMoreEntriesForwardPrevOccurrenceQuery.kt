/*
 * Fetches a forward page of a leaderboard's previous occurrence for the Apollo client: an instance
 * holds leaderboardName, first and after, serializeVariables() writes them, and adapter() parses
 * the reply into the nested classes below. The reply goes from ngpLeaderboard_previousOccurrence
 * through an inline fragment on NGPLeaderboard to moreEntries. That page carries the
 * LeaderboardEntries fragment with pageInfo and edges. In Relay terms, first caps the page size
 * and after is the cursor the page starts after. A caller moving forward passes a page's endCursor
 * as the next after while pageInfo hasNextPage is true.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.b.LeaderboardMoreEntriesForwardPrevOccurrenceQuery_ResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.adapter.LeaderboardMoreEntriesForwardPrevOccurrenceQuery_VariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.LeaderboardEntries
import com.netflix.nfgsdk.internal.graphql.data.selections.LeaderboardMoreEntriesForwardPrevOccurrenceQuerySelections

/**
 * The page after a cursor in the previous occurrence (snapshot).
 * Written for this tree in Apollo 4's generated shape (the operation was missing); the text
 * follows selections/LeaderboardMoreEntriesForwardPrevOccurrenceQuerySelections, and id() is the SHA-256 of the document, Apollo's default
 * operation id.
 */
public data class LeaderboardMoreEntriesForwardPrevOccurrenceQuery(
  public val leaderboardName: String,
  public val first: Int?,
  public val after: String?,
) : Query<LeaderboardMoreEntriesForwardPrevOccurrenceQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Writes leaderboardName, first and after via the generated variables adapter; first and after
    // may be null, matching the optional $first and $after.
    LeaderboardMoreEntriesForwardPrevOccurrenceQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = LeaderboardMoreEntriesForwardPrevOccurrenceQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.netflix.nfgsdk.internal.graphql.data.type.Query.type
  )
  .selections(selections = LeaderboardMoreEntriesForwardPrevOccurrenceQuerySelections.__root)
  .build()

  /**
   * Nullable, so a null previous occurrence from the server parses without error.
   */
  public data class Data(
    public val ngpLeaderboard_previousOccurrence: NgpLeaderboard_previousOccurrence?,
  ) : Query.Data

  public data class NgpLeaderboard_previousOccurrence(
    public val __typename: String,
    /**
     * Synthetic field for inline fragment on NGPLeaderboard
     */
    public val onNGPLeaderboard: OnNGPLeaderboard?,
  )

  /**
   * name is non-null; moreEntries is null when the server sends null for the page.
   */
  public data class OnNGPLeaderboard(
    public val name: String,
    public val moreEntries: MoreEntries?,
  )

  /**
   * The fragment is spread into moreEntries, so its pageInfo and edges are read from the same
   * object as __typename.
   */
  public data class MoreEntries(
    public val __typename: String,
    public val leaderboardEntries: LeaderboardEntries,
  )

  public companion object {
    /**
     * Fixed text returned by id(); it does not follow edits to OPERATION_DOCUMENT, so the two have
     * to change together.
     */
    public const val OPERATION_ID: String =
        "c19ae44715f654aeb335a351592846613e345e72fda5504ccbd12da33fa80f0e"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query LeaderboardMoreEntriesForwardPrevOccurrence(${'$'}leaderboardName: ID!, ${'$'}first: Int, ${'$'}after: String) { ngpLeaderboard_previousOccurrence(leaderboardName: ${'$'}leaderboardName) { __typename ... on NGPLeaderboard { name moreEntries(after: ${'$'}after, first: ${'$'}first) { __typename ...leaderboardEntries } } } }  fragment pageInfo on PageInfo { hasNextPage hasPreviousPage startCursor endCursor }  fragment publicUser on NGPPlayer { id publicIdentity { __typename handle { fullHandle } } }  fragment leaderboardEntry on NGPLeaderboard_Entry { position rank statValueAsInt player { __typename ...publicUser } }  fragment leaderboardEntries on NGPLeaderboard_EntriesConnection { pageInfo { __typename ...pageInfo } edges { node { __typename ...leaderboardEntry } } }"

    public const val OPERATION_NAME: String = "LeaderboardMoreEntriesForwardPrevOccurrence"
  }
}
