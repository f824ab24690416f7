/*
 * Describes the accept-invitation GraphQL mutation for an Apollo client. An instance carries the
 * single input variable, and the companion holds the fixed id, operation text and name that the
 * client sends. serializeVariables writes the variables through the generated variables adapter.
 * The reply is parsed by the response adapter from adapter() into Data, whose one field is an
 * AcceptInvitation. That object keeps the server's __typename and one nullable field per inline
 * fragment, so callers can check __typename or find the non-null field to tell success from each
 * error kind.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.AcceptFriendshipInvitationMutation_ResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.selections.AcceptFriendshipInvitationMutationSelections
import com.netflix.nfgsdk.internal.graphql.data.adapter.AcceptFriendshipInvitationMutation_VariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.FriendshipAcceptInvitationInput

data class AcceptFriendshipInvitationMutation(
  val input: FriendshipAcceptInvitationInput,
) : Mutation<AcceptFriendshipInvitationMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * obj() makes the generated adapter read Data as a JSON object, so its fields must stay in step
   * with the selections in OPERATION_DOCUMENT.
   */
  override fun adapter(): Adapter<Data> = AcceptFriendshipInvitationMutation_ResponseAdapter.Data.obj()

  /**
   * Builds the selection tree under the root name data on the Mutation type from the generated
   * selections, which Apollo's normalized cache walks when it stores the reply.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.netflix.nfgsdk.internal.graphql.data.type.Mutation.type
  ).selections(AcceptFriendshipInvitationMutationSelections.__root).build()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The generated adapter writes input as the $input variable, and withDefaultValues is passed
    // through unchanged.
    AcceptFriendshipInvitationMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * Prints only input, and labels it with the operation's name rather than the class name.
   */
  override fun toString(): String = "NgpFriendshipAcceptInvitationMutation(input=$input)"

  data class Data(
    val ngpFriendship_acceptInvitation: AcceptInvitation,
  ) : Mutation.Data

  /**
   * The five on fields mirror the five inline fragments in the document, so a reply whose
   * __typename is NGPFriendship_InvitationNotFoundError fills only
   * onNGPFriendship_InvitationNotFoundError and leaves the other four null.
   */
  data class AcceptInvitation(
    val __typename: String,
    val onNGPFriendship_AcceptInvitationSuccess: AcceptInvitationSuccess?,
    val onNGPFriendship_InvitationNotFoundError: InvitationNotFoundError?,
    val onNGPFriendship_AcceptInvitationError: AcceptInvitationError?,
    val onNGPFriendship_CurrentPlayerFriendshipLimitError: CurrentPlayerFriendshipLimitError?,
    val onNGPFriendship_AssociatedPlayerFriendshipLimitError: AssociatedPlayerFriendshipLimitError?,
  ) {
    override fun toString(): String =
        "NgpFriendship_acceptInvitation(__typename=${__typename}, onNGPFriendship_AcceptInvitationSuccess=" +
            "${onNGPFriendship_AcceptInvitationSuccess}, onNGPFriendship_InvitationNotFoundError=" +
            "${onNGPFriendship_InvitationNotFoundError}, onNGPFriendship_AcceptInvitationError=" +
            "${onNGPFriendship_AcceptInvitationError}, onNGPFriendship_CurrentPlayerFriendshipLimitError=" +
            "${onNGPFriendship_CurrentPlayerFriendshipLimitError}, onNGPFriendship_AssociatedPlayerFriendshipLimitError=" +
            "${onNGPFriendship_AssociatedPlayerFriendshipLimitError})"
  }

  /**
   * senderId is nullable, so a success result may still carry no sender.
   */
  data class AcceptInvitationSuccess(
    val senderId: String?,
  ) {
    override fun toString(): String = "OnNGPFriendship_AcceptInvitationSuccess(senderId=$senderId)"
  }

  /**
   * Each error type selects only description, which may be null.
   */
  data class InvitationNotFoundError(
    val description: String?,
  ) {
    override fun toString(): String = "OnNGPFriendship_InvitationNotFoundError(description=$description)"
  }

  data class AcceptInvitationError(
    val description: String?,
  ) {
    override fun toString(): String = "OnNGPFriendship_AcceptInvitationError(description=$description)"
  }

  data class CurrentPlayerFriendshipLimitError(
    val description: String?,
  ) {
    override fun toString(): String = "OnNGPFriendship_CurrentPlayerFriendshipLimitError(description=$description)"
  }

  data class AssociatedPlayerFriendshipLimitError(
    val description: String?,
  ) {
    override fun toString(): String = "OnNGPFriendship_AssociatedPlayerFriendshipLimitError(description=$description)"
  }

  companion object {
    /**
     * Returned by id(), so Apollo can name the operation by this value instead of sending the full
     * document.
     */
    const val OPERATION_ID: String = "8f996549-3032-4f2f-b8c3-37a8163317e8"

    /**
     * Each ${"$"} template emits a literal dollar sign, so the text holds $input as the GraphQL
     * variable and not a Kotlin interpolation.
     */
    const val OPERATION_DOCUMENT: String =
        "mutation NgpFriendshipAcceptInvitation(${"$"}input: NGPFriendship_AcceptInvitationInput!) { ngpFriendship_acceptInvitation(input: ${"$"}input) { __typename ... on NGPFriendship_AcceptInvitationSuccess { senderId } ... on NGPFriendship_InvitationNotFoundError { description } ... on NGPFriendship_AcceptInvitationError { description } ... on NGPFriendship_CurrentPlayerFriendshipLimitError { description } ... on NGPFriendship_AssociatedPlayerFriendshipLimitError { description } } }"

    const val OPERATION_NAME: String = "NgpFriendshipAcceptInvitation"
  }
}
