/*
 * Describes the GraphQL mutation that rejects a friendship invitation, in the form Apollo runs. A
 * single input object is written as $input by the variables adapter, and the fixed query text is
 * sent alongside it. The reply is parsed by the response adapter into Data, which holds __typename
 * and one nullable object per outcome fragment: success with the sender id, invitation not found,
 * or a general reject error.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.NgpFriendshipRejectInvitationMutation_ResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.selections.NgpFriendshipRejectInvitationMutationSelections
import com.netflix.nfgsdk.internal.graphql.data.adapter.NgpFriendshipRejectInvitationMutation_VariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.VolleyLogMarkerLog

data class NgpFriendshipRejectInvitationMutation(
  val input: VolleyLogMarkerLog
) : Mutation<NgpFriendshipRejectInvitationMutation.Data> {
  override fun id(): String = "a86a4fd4-1bf0-4e16-8bcf-a5628cf6f410"

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * This is the operation name as written in OPERATION_DOCUMENT, so the two must match when either
   * one is edited.
   */
  override fun name(): String = "NgpFriendshipRejectInvitation"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    NgpFriendshipRejectInvitationMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = NgpFriendshipRejectInvitationMutation_ResponseAdapter.Data.obj()

  /**
   * Same construction as other operations: a "data" root of the Mutation type with this
   * operation's __root selections.
   */
  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = com.netflix.nfgsdk.internal.graphql.data.type.Mutation.type
    ).selections(NgpFriendshipRejectInvitationMutationSelections.__root).build()
  }

  data class Data(
    val ngpFriendship_rejectInvitation: NgpFriendship_rejectInvitation
  ) : Mutation.Data

  /**
   * __typename chooses the outcome, and the properties whose fragment does not match it stay null.
   * For example, a reply typed NGPFriendship_InvitationNotFoundError fills only
   * onNGPFriendship_InvitationNotFoundError.
   */
  data class NgpFriendship_rejectInvitation(
    val __typename: String,
    val onNGPFriendship_RejectInvitationSuccess: OnNGPFriendship_RejectInvitationSuccess?,
    val onNGPFriendship_InvitationNotFoundError: OnNGPFriendship_InvitationNotFoundError?,
    val onNGPFriendship_RejectInvitationError: OnNGPFriendship_RejectInvitationError?
  )

  /**
   * senderId is nullable even on success, so callers must not assume a sender is returned.
   */
  data class OnNGPFriendship_RejectInvitationSuccess(
    val senderId: String?
  )

  data class OnNGPFriendship_InvitationNotFoundError(
    val description: String?
  )

  /**
   * The two error branches share one shape with a nullable description, and they differ only by
   * type name.
   */
  data class OnNGPFriendship_RejectInvitationError(
    val description: String?
  )

  companion object {
    /**
     * Built fresh by the getter on each access, with \$input escaped so that the literal $input
     * stays a GraphQL variable.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation NgpFriendshipRejectInvitation(\$input: NGPFriendship_RejectInvitationInput!) { ngpFriendship_rejectInvitation(input: \$input) { __typename ... on NGPFriendship_RejectInvitationSuccess { senderId } ... on NGPFriendship_InvitationNotFoundError { description } ... on NGPFriendship_RejectInvitationError { description } } }"
  }
}
