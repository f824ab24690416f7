/*
 * Packages the GetMetrics mutation for the Apollo client: an instance holds the input variable,
 * the client reads id(), document() and name() to build the request, serializeVariables() writes
 * input, and adapter() turns the JSON reply into Data. The document has six inline fragments on
 * metric, each selecting one different field. The concrete type arrives under the typename alias
 * of __typename, and that type decides which of Metric's nullable fields is filled.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.GetMetricsMutation_ResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.adapter.GetMetricsMutation_VariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.selections.GetMetricsMutationSelections
import com.netflix.nfgsdk.internal.graphql.data.type.MetricsInput

/**
 * Sends the metrics request of [input]. metric is an AccountResponse (with the friend) or one of the
 * error responses, each with its message under its own field; typename tells which.
 */
public data class GetMetricsMutation(
  public val input: MetricsInput,
) : Mutation<GetMetricsMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    // Delegates to the generated variables adapter, which writes the input field;
    // withDefaultValues is handed on unchanged.
    GetMetricsMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  /**
   * obj() wraps the generated Data adapter so it reads a whole JSON object, the data field of the
   * reply.
   */
  override fun adapter(): Adapter<Data> = GetMetricsMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.netflix.nfgsdk.internal.graphql.data.type.Mutation.type
  ).selections(GetMetricsMutationSelections.__root).build()

  /**
   * metric is nullable, so a reply where the server sent null for it still parses into Data.
   */
  public data class Data(
    public val metric: Metric?,
  ) : Mutation.Data

  /** typename names the answering type; only that type's field is set. */
  public data class Metric(
    public val typename: String,
    public val friend: Friend?,
    public val error: Message?,
    public val details: Message?,
    public val text: Message?,
    public val stats: Message?,
    public val status: Message?,
  )

  public data class Friend(
    public val id: String?,
  )

  /**
   * Shared by the five fragments other than AccountResponse, each of which selects only message;
   * message itself may be null.
   */
  public data class Message(
    public val message: String?,
  )

  public companion object {
    public const val OPERATION_ID: String = "461618f352c3ed2651a9ff379c7573badb945043ceb86c194e9cd7e1a0435e70"

    public const val OPERATION_NAME: String = "GetMetrics"

    /**
     * \$ escapes the dollar, so the text carries the literal GraphQL variable $input rather than a
     * Kotlin string template.
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation GetMetrics(\$input: MetricsInput!) { metric(input: \$input) { typename: __typename ... on AccountResponse { friend { id } } ... on GetMetricsErrorResponse { error { message } } ... on RequestErrorResponse { details { message } } ... on TargetResponse { text { message } } ... on StatusErrorResponse { stats { message } } ... on ErrorResponse { status { message } } } }"
  }
}
