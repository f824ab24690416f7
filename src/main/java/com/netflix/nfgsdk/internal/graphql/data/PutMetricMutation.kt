/*
 * Defines an Apollo mutation that sends one MetricInput and reads back a union answer. The runtime
 * writes input through the generated variables adapter and sends the document or id. The response
 * adapter then builds Data, whose Metric records in typename which concrete response type arrived.
 * Only the field of that type's inline fragment is filled.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.PutMetricMutation_ResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.adapter.PutMetricMutation_VariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.selections.PutMetricMutationSelections
import com.netflix.nfgsdk.internal.graphql.data.type.MetricInput

/**
 * Sends the metric update of [input]. metric is a SuccessResponse (with the friend) or one of the
 * error responses, each with its message under its own field; typename tells which.
 */
public data class PutMetricMutation(
  public val input: MetricInput,
) : Mutation<PutMetricMutation.Data> {
  /**
   * A hand-kept constant that does not follow edits to OPERATION_DOCUMENT.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    // input is the only variable and is declared MetricInput!, so it must be present.
    PutMetricMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  /**
   * obj() has the Data adapter read the data object of the reply as a whole.
   */
  override fun adapter(): Adapter<Data> = PutMetricMutation_ResponseAdapter.Data.obj()

  /**
   * Rooted at the schema Mutation type; the selections must match the aliased typename and the six
   * fragments of the document.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.netflix.nfgsdk.internal.graphql.data.type.Mutation.type
  ).selections(PutMetricMutationSelections.__root).build()

  /**
   * metric is null whenever the server returns null for the metric field.
   */
  public data class Data(
    public val metric: Metric?,
  ) : Mutation.Data

  /** typename names the answering type; only that type's field is set. */
  public data class Metric(
    public val typename: String,
    public val friend: Friend?,
    public val error: Message?,
    public val failure: Message?,
    public val metric: Message?,
    public val achievements: Message?,
  )

  /**
   * id is nullable and comes from friend { id } in the SuccessResponse fragment.
   */
  public data class Friend(
    public val id: String?,
  )

  /**
   * A single class serves every error branch, since each of those fragments selects only a
   * message.
   */
  public data class Message(
    public val message: String?,
  )

  public companion object {
    public const val OPERATION_ID: String = "275eb89a6c0b37cf4e631798002f08cbd1418101072bd315981df962015d1614"

    public const val OPERATION_NAME: String = "PutMetric"

    /**
     * The alias typename: __typename makes the type name arrive under the key typename.
     * PutMetricErrorResponse and RequestErrorResponse both select error { message }, so both fill
     * the same error field; typename is the only way to tell them apart.
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation PutMetric(\$input: MetricInput!) { metric(input: \$input) { typename: __typename ... on SuccessResponse { friend { id } } ... on PutMetricErrorResponse { error { message } } ... on RequestErrorResponse { error { message } } ... on PutMetricFailureResponse { failure { message } } ... on StatusErrorResponse { metric { message } } ... on ErrorResponse { achievements { message } } } }"
  }
}
