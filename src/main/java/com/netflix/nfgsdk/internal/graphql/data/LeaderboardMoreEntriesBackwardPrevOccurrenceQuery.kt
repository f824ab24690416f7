/*
 * Reads a backward page of a leaderboard's previous occurrence for the Apollo client: an instance
 * holds leaderboardName, last and before, serializeVariables() writes them, and adapter() parses
 * the reply into the nested classes below. The reply descends from
 * ngpLeaderboard_previousOccurrence through an inline fragment on NGPLeaderboard to moreEntries.
 * There, pageInfo and edges come from the shared LeaderboardEntries fragment. In this Relay-style
 * connection, last caps the page size and before is the cursor the page ends at, so a caller
 * stepping backward passes a page's startCursor as the next before.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.LeaderboardMoreEntriesBackwardPrevOccurrenceQuery_ResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.adapter.LeaderboardMoreEntriesBackwardPrevOccurrenceQuery_VariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.LeaderboardEntries
import com.netflix.nfgsdk.internal.graphql.data.selections.LeaderboardMoreEntriesBackwardPrevOccurrenceQuerySelections

/**
 * The page before a cursor in the previous occurrence (snapshot).
 * Written for this tree in Apollo 4's generated shape (the operation was missing); the text
 * follows selections/LeaderboardMoreEntriesBackwardPrevOccurrenceQuerySelections, and id() is the SHA-256 of the document, Apollo's default
 * operation id.
 */
public data class LeaderboardMoreEntriesBackwardPrevOccurrenceQuery(
  public val leaderboardName: String,
  public val last: Int?,
  public val before: String?,
) : Query<LeaderboardMoreEntriesBackwardPrevOccurrenceQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Writes all three variables through the generated variables adapter; last and before are
    // Kotlin-nullable to match the optional $last and $before in the document.
    LeaderboardMoreEntriesBackwardPrevOccurrenceQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the Data adapter so it reads the whole JSON object under data.
   */
  override fun adapter(): Adapter<Data> = LeaderboardMoreEntriesBackwardPrevOccurrenceQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.netflix.nfgsdk.internal.graphql.data.type.Query.type
  )
  .selections(selections = LeaderboardMoreEntriesBackwardPrevOccurrenceQuerySelections.__root)
  .build()

  public data class Data(
    public val ngpLeaderboard_previousOccurrence: NgpLeaderboard_previousOccurrence?,
  ) : Query.Data

  /**
   * onNGPLeaderboard is set only when __typename matches NGPLeaderboard; for any other type only
   * __typename is filled.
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
    public val moreEntries: MoreEntries?,
  )

  /**
   * The leaderboardEntries fields are read from the same JSON object as __typename, because the
   * fragment is spread into moreEntries rather than nested under its own key.
   */
  public data class MoreEntries(
    public val __typename: String,
    public val leaderboardEntries: LeaderboardEntries,
  )

  /**
   * OPERATION_DOCUMENT is a getter; its ${'$'} pieces yield a literal dollar, so $leaderboardName,
   * $last and $before stay GraphQL variables instead of Kotlin templates.
   */
  public companion object {
    public const val OPERATION_ID: String =
        "c2fe56fef050994fb7504d5f6eb70e390cb1b23ed6d88c0a032652865dfb0afc"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query LeaderboardMoreEntriesBackwardPrevOccurrence(${'$'}leaderboardName: ID!, ${'$'}last: Int, ${'$'}before: String) { ngpLeaderboard_previousOccurrence(leaderboardName: ${'$'}leaderboardName) { __typename ... on NGPLeaderboard { name moreEntries(before: ${'$'}before, last: ${'$'}last) { __typename ...leaderboardEntries } } } }  fragment pageInfo on PageInfo { hasNextPage hasPreviousPage startCursor endCursor }  fragment publicUser on NGPPlayer { id publicIdentity { __typename handle { fullHandle } } }  fragment leaderboardEntry on NGPLeaderboard_Entry { position rank statValueAsInt player { __typename ...publicUser } }  fragment leaderboardEntries on NGPLeaderboard_EntriesConnection { pageInfo { __typename ...pageInfo } edges { node { __typename ...leaderboardEntry } } }"

    /**
     * Reported by name(); the server picks the operation in the document by this name, so it has
     * to match the name after query.
     */
    public const val OPERATION_NAME: String = "LeaderboardMoreEntriesBackwardPrevOccurrence"
  }
}
