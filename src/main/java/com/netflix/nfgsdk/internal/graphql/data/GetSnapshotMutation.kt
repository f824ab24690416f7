/*
 * Carries the GetSnapshot mutation for the Apollo client: an instance holds the input variable,
 * serializeVariables() writes it, id(), document() and name() identify the operation, and
 * adapter() parses the reply into Data. The reply's snapshot has two inline fragments, told apart
 * by the typename alias of __typename. The success fragment fills friend, and the error fragment
 * fills the nested field that is also named snapshot.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.GetSnapshotMutation_ResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.adapter.GetSnapshotMutation_VariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.selections.GetSnapshotMutationSelections
import com.netflix.nfgsdk.internal.graphql.data.type.SnapshotInput

/**
 * Sends the snapshot request of [input]. snapshot is a SnapshotSuccessResponse (with the friend)
 * or a SnapshotErrorResponse (with the error message); typename tells which.
 */
public data class GetSnapshotMutation(
  public val input: SnapshotInput,
) : Mutation<GetSnapshotMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    // Writes the single input field through the generated variables adapter; withDefaultValues is
    // passed on unchanged.
    GetSnapshotMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = GetSnapshotMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.netflix.nfgsdk.internal.graphql.data.type.Mutation.type
  ).selections(GetSnapshotMutationSelections.__root).build()

  /**
   * Nullable, so a reply carrying null for snapshot still parses.
   */
  public data class Data(
    public val snapshot: Snapshot?,
  ) : Mutation.Data

  /** friend is set on a SnapshotSuccessResponse, snapshot (the error) on a SnapshotErrorResponse. */
  public data class Snapshot(
    public val typename: String,
    public val friend: Friend?,
    public val snapshot: Error?,
  )

  public data class Friend(
    public val id: String?,
  )

  /**
   * Inside GetSnapshotMutation this nested Error shadows kotlin.Error, so Snapshot's snapshot
   * field refers to this class.
   */
  public data class Error(
    public val message: String?,
  )

  public companion object {
    public const val OPERATION_ID: String = "5458a3faf9adf24ae631db47cfda4555e48243c3cffabac0d9a31b4d820d0051"

    public const val OPERATION_NAME: String = "GetSnapshot"

    /**
     * \$ keeps the dollar literal, so $input is sent as a GraphQL variable and not expanded as a
     * Kotlin template.
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation GetSnapshot(\$input: SnapshotInput!) { snapshot(input: \$input) { typename: __typename ... on SnapshotSuccessResponse { friend { id } } ... on SnapshotErrorResponse { snapshot { message } } } }"
  }
}
