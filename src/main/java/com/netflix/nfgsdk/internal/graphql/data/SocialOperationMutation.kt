/*
 * Defines an Apollo mutation that sends a SocialOperationInput and reads back one of four result
 * types. The variable goes out through the generated variables adapter. The reply is parsed by the
 * response adapter into SocialOperation, where each on-field matches one inline fragment in the
 * document. __typename is what separates the three error cases.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.SocialOperationMutation_ResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.adapter.SocialOperationMutation_VariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.selections.SocialOperationMutationSelections
import com.netflix.nfgsdk.internal.graphql.data.type.SocialOperationInput

/**
 * Sends the social operation of [input] (its token). socialOperation is a SocialOperationSuccess
 * (with the friend's id) or one of the errors InvalidTokenError, PlayerNotFoundError and
 * RequestNotAllowedError (with a message); __typename tells which.
 */
public data class SocialOperationMutation(
  public val input: SocialOperationInput,
) : Mutation<SocialOperationMutation.Data> {
  /**
   * Returns the stored constant; edits to OPERATION_DOCUMENT do not change it.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    // input is the only variable and is required by the document (SocialOperationInput!).
    SocialOperationMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  /**
   * obj() makes the Data adapter read the reply's data object whole.
   */
  override fun adapter(): Adapter<Data> = SocialOperationMutation_ResponseAdapter.Data.obj()

  /**
   * Rooted at the schema Mutation type; the selections must list the same four fragments as
   * OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.netflix.nfgsdk.internal.graphql.data.type.Mutation.type
  ).selections(SocialOperationMutationSelections.__root).build()

  /**
   * socialOperation is null whenever the server returns null for it.
   */
  public data class Data(
    public val socialOperation: SocialOperation?,
  ) : Mutation.Data

  /**
   * The three error fields share the OnError class, because each error fragment selects only
   * message; compare __typename, not the class, to know which error occurred.
   */
  public data class SocialOperation(
    public val __typename: String,
    public val onSocialOperationSuccess: OnSocialOperationSuccess?,
    public val onInvalidTokenError: OnError?,
    public val onPlayerNotFoundError: OnError?,
    public val onRequestNotAllowedError: OnError?,
  )

  /**
   * friendId is nullable, so a success branch can still carry no id.
   */
  public data class OnSocialOperationSuccess(
    public val friendId: String?,
  )

  public data class OnError(
    public val message: String?,
  )

  public companion object {
    public const val OPERATION_ID: String = "454996185503b718e8fc5a49c02e97262d6d1384558e48a9c608a81d6c7b9640"

    public const val OPERATION_NAME: String = "SocialOperation"

    /**
     * Each fragment selects one field: friendId for success and message for each of the three
     * errors.
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation SocialOperation(\$input: SocialOperationInput!) { socialOperation(input: \$input) { __typename ... on SocialOperationSuccess { friendId } ... on InvalidTokenError { message } ... on PlayerNotFoundError { message } ... on RequestNotAllowedError { message } } }"
  }
}
