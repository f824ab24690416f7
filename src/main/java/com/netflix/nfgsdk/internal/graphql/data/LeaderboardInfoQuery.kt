package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.LeaderboardInfoQuery_ResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.adapter.LeaderboardInfoQuery_VariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.RecurringStateEntries
import com.netflix.nfgsdk.internal.graphql.data.selections.LeaderboardInfoQuerySelections

/**
 * Name, entry count and recurring dates of the current occurrence of a leaderboard; the current
 * occurrence twin of LeaderboardInfoPrevOccurrenceQuery.
 * Written for this tree in Apollo 4's generated shape (the operation was missing); the text
 * follows selections/LeaderboardSelections.4.kt, and id() is the SHA-256 of the document, Apollo's
 * default operation id.
 */
public data class LeaderboardInfoQuery(
  public val leaderboardName: String,
) : Query<LeaderboardInfoQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    LeaderboardInfoQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = LeaderboardInfoQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.netflix.nfgsdk.internal.graphql.data.type.Query.type
  )
  .selections(selections = LeaderboardInfoQuerySelections.__root)
  .build()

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
    public val totalPlayerEntries: Int?,
    public val recurringState: RecurringState?,
  )

  public data class RecurringState(
    public val __typename: String,
    public val recurringStateEntries: RecurringStateEntries,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "c8ec3d319e8dab8e014a3e7d72d90378ecf630c888431d084c9699f3b14e9b4b"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query LeaderboardInfo(${'$'}leaderboardName: ID!) { ngpLeaderboard(leaderboardName: ${'$'}leaderboardName) { __typename ... on NGPLeaderboard { name totalPlayerEntries recurringState { __typename ...recurringStateEntries } } } }  fragment recurringStateEntries on NGPLeaderboard_RecurringState { nextStartDate startDate }"

    public const val OPERATION_NAME: String = "LeaderboardInfo"
  }
}
