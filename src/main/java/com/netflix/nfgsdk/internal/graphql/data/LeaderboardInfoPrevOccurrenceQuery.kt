/*
 * Describes a GraphQL query that fetches the previous occurrence of a named leaderboard, for an
 * Apollo client to send and decode. The client takes the operation id, name and document text from
 * the companion constants and writes the single leaderboardName variable through the variables
 * adapter. It then parses the reply with the response adapter into Data, guided by the selections
 * attached under rootField. The nested classes follow the query's shape: Data holds an optional
 * PreviousOccurrence, whose OnNGPLeaderboard part holds the fields of the inline fragment on
 * NGPLeaderboard, and RecurringState carries the shared recurringStateEntries fragment.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.LeaderboardInfoPrevOccurrenceQuery_ResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.selections.LeaderboardInfoPrevOccurrenceQuerySelections
import com.netflix.nfgsdk.internal.graphql.data.adapter.LeaderboardInfoPrevOccurrenceQuery_VariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.RecurringStateEntries

class LeaderboardInfoPrevOccurrenceQuery(
  val leaderboardName: String,
) : Query<LeaderboardInfoPrevOccurrenceQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    LeaderboardInfoPrevOccurrenceQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = LeaderboardInfoPrevOccurrenceQuery_ResponseAdapter.Data.obj()

  /**
   * The root is a field named data on the Query type, and its selections tell the response adapter
   * which nested fields to read.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", com.netflix.nfgsdk.internal.graphql.data.type.Query.type)
    .selections(LeaderboardInfoPrevOccurrenceQuerySelections.__root)
    .build()

  /**
   * Equality and hashCode both depend only on leaderboardName, so two queries for the same
   * leaderboard compare equal and hash alike in sets or maps.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is LeaderboardInfoPrevOccurrenceQuery) return false
    if (leaderboardName != other.leaderboardName) return false
    return true
  }

  override fun hashCode(): Int = leaderboardName.hashCode()

  override fun toString(): String =
      "LeaderboardInfoPrevOccurrenceQuery(leaderboardName=${leaderboardName})"

  data class Data(
    val ngpLeaderboard_previousOccurrence: PreviousOccurrence?,
  ) : Query.Data

  data class PreviousOccurrence(
    val __typename: String,
    val onNGPLeaderboard: OnNGPLeaderboard?,
  ) {
    // Reports the GraphQL field name rather than the class name.
    override fun toString(): String =
        "NgpLeaderboard_previousOccurrence(__typename=${__typename}, onNGPLeaderboard=${onNGPLeaderboard})"
  }

  data class OnNGPLeaderboard(
    val name: String,
    val totalPlayerEntries: Int?,
    val recurringState: RecurringState?,
  )

  /**
   * The fragment data is non-nullable here, while recurringState itself may be null inside
   * OnNGPLeaderboard.
   */
  data class RecurringState(
    val __typename: String,
    val recurringStateEntries: RecurringStateEntries,
  )

  companion object {
    const val OPERATION_ID: String = "92458295-5165-44b0-b96b-0f9a42c483c8"

    const val OPERATION_NAME: String = "LeaderboardInfoPrevOccurrence"

    /**
     * The ${'$'} template emits a literal dollar sign, so $leaderboardName reaches the server as a
     * GraphQL variable reference; the string also carries the recurringStateEntries fragment
     * definition that the spread above refers to.
     */
    val OPERATION_DOCUMENT: String
      get() = "query LeaderboardInfoPrevOccurrence(${'$'}leaderboardName: ID!) { ngpLeaderboard_previousOccurrence(leaderboardName: ${'$'}leaderboardName) { __typename ... on NGPLeaderboard { name totalPlayerEntries recurringState { __typename ...recurringStateEntries } } } }  fragment recurringStateEntries on NGPLeaderboard_RecurringState { nextStartDate startDate }"
  }
}
