/*
 * Defines a GraphQL query that asks for one aggregated stat value by its definition name and
 * parses the reply. The single constructor property is the only variable, and serializeVariables
 * passes it to the variables adapter. adapter() supplies the response adapter that builds Data.
 * rootField() ties the Data root to the compiled selections that Apollo's normalized cache walks.
 * The reply field can be null, and when present its outcome uses the shared AggregatedStatOutcome
 * fragment, which covers a success carrying an integer value and two error types.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.GetAggregatedStatValueQuery_ResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.selections.GetAggregatedStatValueQuerySelections
import com.netflix.nfgsdk.internal.graphql.data.adapter.GetAggregatedStatValueQuery_VariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.AggregatedStatOutcome

/**
 * Because this is a data class, two queries with the same aggregatedStatName are equal and hash
 * alike.
 */
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
data class GetAggregatedStatValueQuery(
  val aggregatedStatName: String,
) : Query<GetAggregatedStatValueQuery.Data> {
  /**
   * Fixed operation id that Apollo can send instead of the full text when persisted queries are
   * used, so it stays paired with OPERATION_DOCUMENT.
   */
  override fun id(): String = "b932979a-2515-41a3-a509-21aaa38e0c04"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "GetAggregatedStatValue"

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) = GetAggregatedStatValueQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)

  override fun adapter(): Adapter<Data> = GetAggregatedStatValueQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      "data",
      com.netflix.nfgsdk.internal.graphql.data.type.Query.type
    )
    .selections(GetAggregatedStatValueQuerySelections.__root)
    .build()
  }

  /**
   * This is null whenever the server returns null for the field, so callers must check it before
   * reading the outcome.
   */
  data class Data(
    val ngpStat_aggregatedStatValue: NgpStat_aggregatedStatValue?,
  ) : Query.Data

  data class NgpStat_aggregatedStatValue(
    val __typename: String,
    val aggregatedStatOutcome: AggregatedStatOutcome,
  )

  companion object {
    /**
     * The getter rebuilds the string on each read. The ${'$'} form emits a literal dollar sign so
     * Kotlin does not treat $aggregatedStatName as a template. The variable is declared ID!, so it
     * can never be sent as null.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetAggregatedStatValue(${'$'}aggregatedStatName: ID!) { ngpStat_aggregatedStatValue(statDefinitionName: ${'$'}aggregatedStatName) { __typename ...aggregatedStatOutcome } }  fragment aggregatedStatOutcome on NGPStat_StatValueOutcome { __typename ... on NGPStat_StatValueSuccess { statDefinitionName aggregatedStatValueAsInt } ... on NGPStat_UnknownStatDefinitionError { __typename } ... on NGPStat_StatValueNotFoundError { __typename } }"
  }
}
