/*
 * Defines an Apollo GraphQL mutation that submits a batch of integer stat values and returns one
 * outcome per submitted entry. serializeVariables() passes statsArray to the generated variables
 * adapter. The response adapter from adapter() builds Data from the returned list. document(),
 * id() and name() expose the fixed text and identifiers in the companion object.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.SubmitStatsBatchMutation_ResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.selections.SubmitStatsBatchMutationSelections
import com.netflix.nfgsdk.internal.graphql.data.adapter.SubmitStatsBatchMutation_VariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.StatOutcome
import com.netflix.nfgsdk.internal.graphql.data.type.NGPStat_SubmitStatValueAsIntInput

/**
 * The non-null List of non-null elements matches the document's
 * [NGPStat_SubmitStatValueAsIntInput!]! variable type.
 */
public data class SubmitStatsBatchMutation(
  public val statsArray: List<NGPStat_SubmitStatValueAsIntInput>
) : Mutation<SubmitStatsBatchMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    SubmitStatsBatchMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  public override fun adapter(): Adapter<Data> = SubmitStatsBatchMutation_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField {
    return CompiledField.Builder(
		name = "data",
		type = com.netflix.nfgsdk.internal.graphql.data.type.Mutation.type
	).selections(SubmitStatsBatchMutationSelections.__root).build()
  }

  /**
   * The list is non-null. Each entry pairs __typename with a statOutcome fragment that tells a
   * success apart from the two error types.
   */
  data class Data(
    val ngpStat_submitStatValuesAsInts: List<NgpStat_submitStatValuesAsInt>
  ) : Mutation.Data

  data class NgpStat_submitStatValuesAsInt(
    val __typename: String,
    val statOutcome: StatOutcome
  )

  companion object {
    const val OPERATION_ID: String = "ba5a46fe-b743-454f-bfaa-a22eb0c61181"

    const val OPERATION_NAME: String = "SubmitStatsBatch"

    /**
     * Only the success branch of statOutcome selects data fields. The unknown-definition and
     * archived-definition errors select nothing but __typename, so callers can only tell them
     * apart by type name.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation SubmitStatsBatch(${'$'}statsArray: [NGPStat_SubmitStatValueAsIntInput!]!) { ngpStat_submitStatValuesAsInts(data: ${'$'}statsArray) { __typename ...statOutcome } } " +
        " fragment statOutcome on NGPStat_SubmitStatValueAsIntOutcome { __typename ... on NGPStat_SubmitStatValueAsIntSuccess { statDefinitionName statValue aggregatedStatValue } ... on NGPStat_UnknownStatDefinitionError { __typename } ... on NGPStat_ArchivedStatDefinitionError { __typename } }"
  }
}
