/*
 * Describes one GraphQL mutation for the Apollo Kotlin runtime, and the typed tree that its reply
 * is read into. The runtime takes the operation text from document() and writes the input variable
 * through the variables adapter. It then reads the reply with the response adapter into Data,
 * whose nested classes mirror the selection set in operationDocument() field for field. Callers
 * tell success from the two error shapes by checking which per-fragment holder is set. Every class
 * compares, hashes and prints by value.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.AcknowledgeFriendMutation_ResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.adapter.AcknowledgeFriendMutation_VariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.selections.AcknowledgeFriendMutationSelections
import com.netflix.nfgsdk.internal.graphql.data.type.RequestFuture

/**
 * Equality and hashing use only input. Two mutations with the same list in the same order are
 * equal, but the same elements in another order are not.
 */
class AcknowledgeFriendMutation(
  val input: List<RequestFuture>,
) : Mutation<AcknowledgeFriendMutation.Data> {
  override fun document(): String = operationDocument()
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    // Passes this instance to the generated variables adapter so that it can read input;
    // withDefaultValues is passed on unchanged.
    AcknowledgeFriendMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the generated Data adapter so that it reads and writes a whole JSON object.
   */
  override fun adapter(): Adapter<Data> = AcknowledgeFriendMutation_ResponseAdapter.Data.obj()
  override fun rootField(): CompiledField {
    // The root is named "data" and typed as the schema's Mutation root, which matches the
    // top-level key of a GraphQL response; its child fields come from the generated selections.
    val builder = CompiledField.Builder("data", com.netflix.nfgsdk.internal.graphql.data.type.Mutation.type)
    return builder.selections(AcknowledgeFriendMutationSelections.__root).build()
  }

  /**
   * This is a fixed string returned on every call. It is not computed from document(), so editing
   * the operation text leaves it unchanged.
   */
  override fun id(): String = "a95e3de8-4fd6-40e9-85e9-2ed370f5677c"
  override fun name(): String = "acknowledgeFriend"
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AcknowledgeFriendMutation) return false
    if (input != other.input) return false
    return true
  }

  override fun hashCode(): Int {
    var result = input.hashCode()
    return result
  }

  override fun toString(): String = "AcknowledgeFriendMutation(input=$input)"

  class Notification(
    val readAt: Any?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Notification) return false
      if (readAt != other.readAt) return false
      return true
    }

    override fun hashCode(): Int {
      // readAt is untyped and nullable; this call resolves to Kotlin's Any?.hashCode extension,
      // which gives 0 for null.
      var result = readAt.hashCode()
      return result
    }

    override fun toString(): String = "Notification(readAt=$readAt)"
  }

  class NgpCurrentPlayer(
    val id: String,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is NgpCurrentPlayer) return false
      if (id != other.id) return false
      return true
    }

    override fun hashCode(): Int {
      var result = id.hashCode()
      return result
    }

    override fun toString(): String = "NgpCurrentPlayer(id=$id)"
  }

  class OnNgpAcknowledgeNotificationSuccess(
    val notifications: List<Notification>?,
    val ngpCurrentPlayer: NgpCurrentPlayer?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnNgpAcknowledgeNotificationSuccess) return false
      if (notifications != other.notifications) return false
      if (ngpCurrentPlayer != other.ngpCurrentPlayer) return false
      return true
    }

    override fun hashCode(): Int {
      // Both fields are nullable and each null counts as 0, so a success with neither
      // notifications nor player hashes to 31*0+0 = 0.
      var result = notifications.hashCode()
      result = 31 * result + ngpCurrentPlayer.hashCode()
      return result
    }

    /**
     * The printed label is the schema type name, not the Kotlin class name, so a log search for
     * the class name will not find it.
     */
    override fun toString(): String = "OnNGPSocial_AcknowledgeNotificationSuccess(notifications=$notifications, ngpCurrentPlayer=$ngpCurrentPlayer)"
  }

  class OnNgpAcknowledgeNotificationError(
    val developerMessage: String?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnNgpAcknowledgeNotificationError) return false
      if (developerMessage != other.developerMessage) return false
      return true
    }

    override fun hashCode(): Int {
      var result = developerMessage.hashCode()
      return result
    }

    override fun toString(): String = "OnNGPSocial_AcknowledgeNotificationError(developerMessage=$developerMessage)"
  }

  class OnNgpErrorOutcome(
    val developerMessage: String?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnNgpErrorOutcome) return false
      if (developerMessage != other.developerMessage) return false
      return true
    }

    override fun hashCode(): Int {
      var result = developerMessage.hashCode()
      return result
    }

    override fun toString(): String = "OnNGPSocial_ErrorOutcome(developerMessage=$developerMessage)"
  }

  /**
   * __typename names the concrete result type. Each on... holder is non-null only when its inline
   * fragment's type condition matches that type. For example, with
   * "NGPSocial_AcknowledgeNotificationSuccess" the success holder is set and the acknowledge-error
   * holder is null.
   */
  class NgpSocialAcknowledgeFriend(
    val __typename: String,
    val onNGPSocial_AcknowledgeNotificationSuccess: OnNgpAcknowledgeNotificationSuccess?,
    val onNGPSocial_AcknowledgeNotificationError: OnNgpAcknowledgeNotificationError?,
    val onNGPSocial_ErrorOutcome: OnNgpErrorOutcome?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is NgpSocialAcknowledgeFriend) return false
      if (__typename != other.__typename) return false
      if (onNGPSocial_AcknowledgeNotificationSuccess != other.onNGPSocial_AcknowledgeNotificationSuccess) return false
      if (onNGPSocial_AcknowledgeNotificationError != other.onNGPSocial_AcknowledgeNotificationError) return false
      if (onNGPSocial_ErrorOutcome != other.onNGPSocial_ErrorOutcome) return false
      return true
    }

    override fun hashCode(): Int {
      // If all three holders are null, each step adds 0, giving h*31*31*31 = h*29791, where h is
      // the hash of __typename.
      var result = __typename.hashCode()
      result = 31 * result + (onNGPSocial_AcknowledgeNotificationSuccess?.hashCode() ?: 0)
      result = 31 * result + (onNGPSocial_AcknowledgeNotificationError?.hashCode() ?: 0)
      result = 31 * result + (onNGPSocial_ErrorOutcome?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = "NgpSocial_acknowledgeFriend(__typename=$__typename, onNGPSocial_AcknowledgeNotificationSuccess=$onNGPSocial_AcknowledgeNotificationSuccess, onNGPSocial_AcknowledgeNotificationError=$onNGPSocial_AcknowledgeNotificationError, onNGPSocial_ErrorOutcome=$onNGPSocial_ErrorOutcome)"
  }

  class Data(
    val ngpSocialAcknowledgeFriend: NgpSocialAcknowledgeFriend,
  ) : Mutation.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      if (ngpSocialAcknowledgeFriend != other.ngpSocialAcknowledgeFriend) return false
      return true
    }

    override fun hashCode(): Int {
      var result = ngpSocialAcknowledgeFriend.hashCode()
      return result
    }

    override fun toString(): String = "Data(ngpSocial_acknowledgeFriend=$ngpSocialAcknowledgeFriend)"
  }

  companion object {
    /**
     * ${'$'} emits a literal dollar sign, because a bare $ would start a Kotlin string template,
     * so the text reads $input. The variable is a non-null list of non-null input objects.
     */
    fun operationDocument(): String = "mutation acknowledgeFriend(${'$'}input: [NGPSocial_AcknowledgeNotificationInput!]!) { ngpSocial_acknowledgeFriend(input: ${'$'}input) { __typename ... on NGPSocial_AcknowledgeNotificationSuccess { notifications { readAt } ngpCurrentPlayer { id } } ... on NGPSocial_AcknowledgeNotificationError { developerMessage } ... on NGPSocial_ErrorOutcome { developerMessage } } }"
  }
}
