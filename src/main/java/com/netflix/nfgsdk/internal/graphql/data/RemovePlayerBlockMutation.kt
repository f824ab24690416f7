/*
 * Defines the GraphQL mutation that removes a player block, taking one input object as its only
 * variable. Apollo uses id, name and document to identify the operation, and serializeVariables
 * writes the input through the generated variables adapter. The response is parsed into Data,
 * which holds a RemovePlayerBlock result. That result carries __typename plus one nullable field
 * for each inline fragment in the document: a success holding the unblocked id, or a not-found
 * error holding a description.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.RemovePlayerBlockMutation_ResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.selections.RemovePlayerBlockMutationSelections
import com.netflix.nfgsdk.internal.graphql.data.adapter.RemovePlayerBlockMutation_VariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.NGPPlayerPrivacyRemovePlayerBlockInput

/**
 *     Removes a player block
 */
data class RemovePlayerBlockMutation(
  val input: NGPPlayerPrivacyRemovePlayerBlockInput
) : Mutation<RemovePlayerBlockMutation.Data> {
  /**
   * Fixed identifier, the same for every instance regardless of input.
   */
  override fun id(): String = "57daddb0-abe2-422d-8934-be535b09360a"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "NgpPlayerPrivacyRemoveBlock"

  override fun rootField(): CompiledField {
    // The selections come from the generated selections object and must match the fields that the
    // response adapter reads.
    val __builder = CompiledField.Builder("data", com.netflix.nfgsdk.internal.graphql.data.type.Mutation.type).selections(RemovePlayerBlockMutationSelections.__root)
    return __builder.build()
  }

  /**
   * The Data adapter is wrapped with obj() so that it reads the reply as a JSON object.
   */
  override fun adapter(): Adapter<Data> = RemovePlayerBlockMutation_ResponseAdapter.Data.obj()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // The single input object is passed to the adapter along with the custom scalar adapters and
    // the withDefaultValues flag.
    RemovePlayerBlockMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * Prints the operation name followed by the input.
   */
  override fun toString(): String = "NgpPlayerPrivacyRemoveBlockMutation(input=$input)"

  /**
   *     Response data
   */
  data class Data(
    val removePlayerBlock: RemovePlayerBlock
  ) : Mutation.Data {
    /**
     * Labels the field with its schema name, ngpPlayerPrivacy_removePlayerBlock, rather than the
     * Kotlin property name.
     */
    override fun toString(): String = "Data(ngpPlayerPrivacy_removePlayerBlock=$removePlayerBlock)"
  }

  /**
   *     Remove player block result
   */
  data class RemovePlayerBlock(
    val __typename: String,
    val onRemovePlayerBlockSuccess: OnRemovePlayerBlockSuccess?,
    val onPlayerBlockNotFoundError: OnPlayerBlockNotFoundError?
  ) {
    /**
     * __typename tells which outcome the server returned, and the fragment field for the other
     * type is expected to be null.
     */
    override fun toString(): String =
        "NgpPlayerPrivacy_removePlayerBlock(__typename=$__typename, onNGPPlayerPrivacy_RemovePlayerBlockSuccess=$onRemovePlayerBlockSuccess, onNGPPlayerPrivacy_PlayerBlockNotFoundError=$onPlayerBlockNotFoundError)"
  }

  /**
   *     Remove player block success
   */
  data class OnRemovePlayerBlockSuccess(
    val unblockedId: String?
  ) {
    /**
     * Uses the schema type name in the text.
     */
    override fun toString(): String = "OnNGPPlayerPrivacy_RemovePlayerBlockSuccess(unblockedId=$unblockedId)"
  }

  /**
   *     Player block not found error
   */
  data class OnPlayerBlockNotFoundError(
    val description: String?
  ) {
    /**
     * Also printed under the schema type name.
     */
    override fun toString(): String = "OnNGPPlayerPrivacy_PlayerBlockNotFoundError(description=$description)"
  }

  companion object {
    /**
     * The document selects __typename so that the response adapter can decide which inline
     * fragment applies.
     */
    val OPERATION_DOCUMENT: String =
        "mutation NgpPlayerPrivacyRemoveBlock(${'$'}input: NGPPlayerPrivacy_RemovePlayerBlockInput!) { ngpPlayerPrivacy_removePlayerBlock(input: ${'$'}input) { __typename ... on NGPPlayerPrivacy_RemovePlayerBlockSuccess { unblockedId } ... on NGPPlayerPrivacy_PlayerBlockNotFoundError { description } } }"
  }
}
