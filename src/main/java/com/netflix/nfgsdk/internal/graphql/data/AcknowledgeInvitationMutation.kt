/*
 * Describes one GraphQL mutation for Apollo that acknowledges invitations. A list of inputs is
 * written as the $input variable by the variables adapter, and the fixed query text is sent with
 * it. The response adapter turns the reply into Data, whose single field holds __typename plus one
 * nullable object per inline fragment. Callers tell success from failure by __typename and by
 * which fragment object is filled in.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.AcknowledgeInvitationMutation_ResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.adapter.AcknowledgeInvitationMutation_VariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.selections.AcknowledgeInvitationMutationSelections
import com.netflix.nfgsdk.internal.graphql.data.type.RequestFuture

data class AcknowledgeInvitationMutation(
  val input: List<RequestFuture>
) : Mutation<AcknowledgeInvitationMutation.Data> {
  /**
   * Fixed identifier that Apollo reports for this operation, kept apart from the query text in
   * OPERATION_DOCUMENT.
   */
  override fun id(): String = "ae04b868-871f-4194-91d0-f482bd41978f"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "acknowledgeInvitation"

  /**
   * Writing the list is left entirely to the variables adapter, and withDefaultValues is passed
   * through unchanged.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    AcknowledgeInvitationMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = AcknowledgeInvitationMutation_ResponseAdapter.Data.obj()

  /**
   * Builds a root field named "data" of the schema's Mutation type over the generated __root
   * selections, giving Apollo the response shape to walk.
   */
  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = com.netflix.nfgsdk.internal.graphql.data.type.Mutation.type
    ).selections(AcknowledgeInvitationMutationSelections.__root).build()
  }

  data class Data(
    val ngpSocial_acknowledgeInvitation: NgpSocial_acknowledgeInvitation
  ) : Mutation.Data

  /**
   * Each on-property is filled in only when the reply's __typename matches that fragment's type
   * condition, so at most the matching branch is usually non-null.
   */
  data class NgpSocial_acknowledgeInvitation(
    val __typename: String,
    val onNGPSocial_AcknowledgeNotificationSuccess: OnNGPSocial_AcknowledgeNotificationSuccess?,
    val onNGPSocial_AcknowledgeNotificationError: OnNGPSocial_AcknowledgeNotificationError?,
    val onNGPSocial_ErrorOutcome: OnNGPSocial_ErrorOutcome?
  )

  data class OnNGPSocial_AcknowledgeNotificationSuccess(
    val notifications: List<Notification>?,
    val ngpCurrentPlayer: NgpCurrentPlayer?
  )

  /**
   * readAt is typed Any?, so its value is whatever the JSON reading hands over for that scalar,
   * and callers must cast it themselves.
   */
  data class Notification(
    val readAt: Any?
  )

  data class NgpCurrentPlayer(
    val id: String
  )

  /**
   * This error branch and OnNGPSocial_ErrorOutcome carry the same single field, so code that only
   * needs the message can read either one.
   */
  data class OnNGPSocial_AcknowledgeNotificationError(
    val developerMessage: String?
  )

  data class OnNGPSocial_ErrorOutcome(
    val developerMessage: String?
  )

  companion object {
    /**
     * The dollar signs are escaped so that $input reaches the server as a GraphQL variable instead
     * of being read as a Kotlin string template.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation acknowledgeInvitation(\$input: [NGPSocial_AcknowledgeNotificationInput!]!) { ngpSocial_acknowledgeInvitation(input: \$input) { __typename ... on NGPSocial_AcknowledgeNotificationSuccess { notifications { readAt } ngpCurrentPlayer { id } } ... on NGPSocial_AcknowledgeNotificationError { developerMessage } ... on NGPSocial_ErrorOutcome { developerMessage } } }"
  }
}
