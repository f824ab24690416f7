/*
 * Converts the reject-invitation mutation response between JSON and Kotlin. Data requires the
 * top-level result and passes its object to ResultAdapter. ResultAdapter reads __typename first,
 * then checks the name against each of three concrete types; for each match, it rewinds and lets
 * that type's adapter read the same object again. SenderAdapter reads senderId for the success
 * type, SuccessAdapter reads description for the not-found error, and ErrorAdapter reads
 * description for the reject error. Writing puts __typename and the fields of any present type
 * into one flat object.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.netflix.nfgsdk.internal.graphql.data.NgpFriendshipRejectInvitationMutation.Data as RejectInvitationData
import com.netflix.nfgsdk.internal.graphql.data.NgpFriendshipRejectInvitationMutation.OnNGPFriendship_InvitationNotFoundError as OnInvitationNotFoundError
import com.netflix.nfgsdk.internal.graphql.data.NgpFriendshipRejectInvitationMutation.OnNGPFriendship_RejectInvitationError as OnRejectInvitationError
import com.netflix.nfgsdk.internal.graphql.data.NgpFriendshipRejectInvitationMutation.OnNGPFriendship_RejectInvitationSuccess as OnRejectInvitationSuccess
import com.netflix.nfgsdk.internal.graphql.data.NgpFriendshipRejectInvitationMutation.NgpFriendship_rejectInvitation as RejectInvitationResult

object NgpFriendshipRejectInvitationMutation_ResponseAdapter {

  object Data : Adapter<RejectInvitationData> {
    const val VERSION = 8

    private val RESPONSE_NAMES: List<String> = listOf(
      "ngpFriendship_rejectInvitation"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RejectInvitationData {
      var metric: RejectInvitationResult? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the object, which ResultAdapter needs for its rewinds.
          0 -> metric = ResultAdapter.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws, so a response that lacks this key fails the whole parse here.
      if (metric == null) {
        missingField(reader, "ngpFriendship_rejectInvitation")
      }
      // metric is smart-cast to non-null here, because missingField returns Nothing.
      return RejectInvitationData(metric)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RejectInvitationData
    ) {
      writer.name("ngpFriendship_rejectInvitation")
      // The result is written without nullable(), matching the required field on read.
      ResultAdapter.obj(true).toJson(writer, customScalarAdapters,
          value.ngpFriendship_rejectInvitation)
    }
  }

  object ResultAdapter : Adapter<RejectInvitationResult> {
    const val VERSION = 8

    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RejectInvitationResult
        {
      var typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without __typename no branch can be chosen, so parsing stops with IllegalStateException
      // rather than missingField.
      if (typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      // Each matching type re-reads the object from the start
      var senderMetric_NGPFriendshipRejectInvitationSuccess: OnRejectInvitationSuccess? = null
      // Each check lists one type name, and evaluate is true when typename is in that list;
      // because the three names differ, at most one branch runs. Example: with typename
      // "NGPFriendship_InvitationNotFoundError", this check and the third one fail, so only
      // SuccessAdapter reads description and the other two fields stay null.
      if (possibleTypes("NGPFriendship_RejectInvitationSuccess").evaluate(
          customScalarAdapters.falseVariables,
          typename,
          customScalarAdapters.deferredFragmentIdentifiers,
          null)) {
        reader.rewind()
        senderMetric_NGPFriendshipRejectInvitationSuccess = SenderAdapter.fromJson(reader, customScalarAdapters)
      }
      var successMetric_NGPFriendshipInvitationNotFoundError: OnInvitationNotFoundError? = null
      if (possibleTypes("NGPFriendship_InvitationNotFoundError").evaluate(
          customScalarAdapters.falseVariables,
          typename,
          customScalarAdapters.deferredFragmentIdentifiers,
          null)) {
        reader.rewind()
        successMetric_NGPFriendshipInvitationNotFoundError = SuccessAdapter.fromJson(reader, customScalarAdapters)
      }
      var errorMetric_NGPFriendshipRejectInvitationError: OnRejectInvitationError? = null
      if (possibleTypes("NGPFriendship_RejectInvitationError").evaluate(
          customScalarAdapters.falseVariables,
          typename,
          customScalarAdapters.deferredFragmentIdentifiers,
          null)) {
        reader.rewind()
        errorMetric_NGPFriendshipRejectInvitationError = ErrorAdapter.fromJson(reader, customScalarAdapters)
      }
      // A typename matching none of the three checks yields a result with only __typename set and
      // all three fields null.
      return RejectInvitationResult(
        __typename = typename,
        onNGPFriendship_RejectInvitationSuccess =
            senderMetric_NGPFriendshipRejectInvitationSuccess,
        onNGPFriendship_InvitationNotFoundError =
            successMetric_NGPFriendshipInvitationNotFoundError,
        onNGPFriendship_RejectInvitationError = errorMetric_NGPFriendshipRejectInvitationError,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RejectInvitationResult
    ) {
      // Writing needs no type check: whichever part is non-null adds its fields after __typename
      // in the same object. A value with all three parts null writes only __typename.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.onNGPFriendship_RejectInvitationSuccess != null) {
        SenderAdapter.toJson(writer, customScalarAdapters, value.onNGPFriendship_RejectInvitationSuccess)
      }
      if (value.onNGPFriendship_InvitationNotFoundError != null) {
        SuccessAdapter.toJson(writer, customScalarAdapters, value.onNGPFriendship_InvitationNotFoundError)
      }
      if (value.onNGPFriendship_RejectInvitationError != null) {
        ErrorAdapter.toJson(writer, customScalarAdapters, value.onNGPFriendship_RejectInvitationError)
      }
    }
  }

  /**
   * Reads the success type's fields. An absent senderId and a JSON null senderId both give null,
   * and no missingField check is made.
   */
  object SenderAdapter : Adapter<OnRejectInvitationSuccess> {
    const val VERSION = 8

    private val RESPONSE_NAMES: List<String> = listOf(
      "senderId"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OnRejectInvitationSuccess {
      var senderId: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Listed names are matched wherever they appear in the object, so senderId is found
          // whatever the field order.
          0 -> senderId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return OnRejectInvitationSuccess(
        senderId = senderId,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OnRejectInvitationSuccess
    ) {
      writer.name("senderId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.senderId)
    }
  }

  /**
   * Reads the invitation-not-found error's description, which stays null when it is absent or JSON
   * null.
   */
  object SuccessAdapter : Adapter<OnInvitationNotFoundError> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnInvitationNotFoundError {
      var description: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return OnInvitationNotFoundError(
        description = description,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OnInvitationNotFoundError
    ) {
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }

    const val VERSION = 8

    /**
     * Being a property of the object, this list is initialized with the object itself, so
     * declaring it after the methods does not affect the loop above.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "description"
    )
  }

  /**
   * Same shape as SuccessAdapter but for the reject-invitation error type, reading and writing
   * only description.
   */
  object ErrorAdapter : Adapter<OnRejectInvitationError> {
    const val VERSION = 8

    private val RESPONSE_NAMES: List<String> = listOf(
      "description"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OnRejectInvitationError {
      var description: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return OnRejectInvitationError(
        description = description,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OnRejectInvitationError
    ) {
      // Only description is written here; __typename comes from ResultAdapter, which writes it
      // before calling this.
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }
}
