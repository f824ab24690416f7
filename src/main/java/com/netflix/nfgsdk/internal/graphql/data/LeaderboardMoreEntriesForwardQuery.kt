/*
 * Describes one paged read of a named leaderboard's entries for the Apollo runtime. The
 * constructor's three properties are the operation variables, and serializeVariables writes them
 * out through the generated variables adapter. document() returns the query text, and adapter()
 * parses the reply into the nested Data → NgpLeaderboard → OnNGPLeaderboard → MoreEntries chain,
 * which ends in the shared LeaderboardEntries fragment holding page info and edges. The first and
 * after variables give cursor paging: after takes the endCursor from a previous page.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.LeaderboardMoreEntriesForwardQuery_ResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.selections.LeaderboardMoreEntriesForwardQuerySelections
import com.netflix.nfgsdk.internal.graphql.data.adapter.LeaderboardMoreEntriesForwardQuery_VariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.LeaderboardEntries

data class LeaderboardMoreEntriesForwardQuery(
  val leaderboardName: String,
  val first: Int?,
  val after: String?
) : Query<LeaderboardMoreEntriesForwardQuery.Data> {
  /**
   * Fixed operation identifier that goes with the text in operationDocument, so the two must
   * change together.
   */
  override fun id(): String = "2c28166c-772b-4911-97ff-fb851ec12894"

  override fun document(): String = operationDocument

  override fun name(): String = "LeaderboardMoreEntriesForward"

  /**
   * Builds the compiled selection tree under the response's data field, typed as the schema's
   * Query root, from the generated selections object.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.netflix.nfgsdk.internal.graphql.data.type.Query.type
  ).selections(LeaderboardMoreEntriesForwardQuerySelections.__root).build()

  override fun adapter(): Adapter<Data> = LeaderboardMoreEntriesForwardQuery_ResponseAdapter.Data.obj()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ): Unit = LeaderboardMoreEntriesForwardQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)

  public data class Data(
    val ngpLeaderboard: NgpLeaderboard?
  ) : Query.Data

  public data class NgpLeaderboard(
    val __typename: String,
    val onNGPLeaderboard: OnNGPLeaderboard?
  )

  /**
   * Filled only when __typename is NGPLeaderboard, because the query reaches these fields through
   * an inline fragment on that type; any other type leaves it null.
   */
  public data class OnNGPLeaderboard(
    val name: String,
    val moreEntries: MoreEntries?
  )

  public data class MoreEntries(
    val __typename: String,
    val leaderboardEntries: LeaderboardEntries
  )

  public companion object {
    /**
     * Only leaderboardName is required (ID!); first and after are nullable, matching the Kotlin
     * types. Every fragment reached from leaderboardEntries (leaderboardEntry, then publicUser,
     * plus pageInfo) is defined here, because a GraphQL document must define each fragment it
     * spreads.
     */
    public val operationDocument: String
      get() = "query LeaderboardMoreEntriesForward(\$leaderboardName: ID!, \$first: Int, \$after: String) { ngpLeaderboard(leaderboardName: \$leaderboardName) { __typename ... on NGPLeaderboard { name moreEntries(first: \$first, after: \$after) { __typename ...leaderboardEntries } } } }  fragment pageInfo on PageInfo { hasNextPage hasPreviousPage startCursor endCursor }  fragment publicUser on NGPPlayer { id publicIdentity { __typename handle { fullHandle } } }  fragment leaderboardEntry on NGPLeaderboard_Entry { position rank statValueAsInt player { __typename ...publicUser } }  fragment leaderboardEntries on NGPLeaderboard_EntriesConnection { pageInfo { __typename ...pageInfo } edges { node { __typename ...leaderboardEntry } } }"
  }
}
