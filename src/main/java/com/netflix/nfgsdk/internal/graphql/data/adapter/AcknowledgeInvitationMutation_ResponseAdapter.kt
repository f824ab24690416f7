/*
 * Maps the acknowledgeInvitation mutation result between JSON and the
 * AcknowledgeInvitationMutation types. Data insists on the ngpSocial_acknowledgeInvitation key and
 * buffers its object. NgpSocial_acknowledgeInvitation can then read __typename and replay the
 * object once for each type condition that __typename satisfies. The success branch reads the
 * acknowledged notifications and the current player id, while the two error branches read only
 * developerMessage. Writing emits __typename followed by the fields of whichever branches are set,
 * all in one JSON object.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.netflix.nfgsdk.internal.graphql.data.AcknowledgeInvitationMutation

/**
 * Reads and writes the acknowledgeInvitation response; __typename picks the success branch (the
 * acknowledged notifications and the current player) or the error branches.
 */
public object AcknowledgeInvitationMutation_ResponseAdapter {

  public object Data : Adapter<AcknowledgeInvitationMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("ngpSocial_acknowledgeInvitation")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AcknowledgeInvitationMutation.Data {
      var _ngpSocial_acknowledgeInvitation: AcknowledgeInvitationMutation.NgpSocial_acknowledgeInvitation? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The true argument makes obj buffer the whole result object in memory, which is what
          // allows the reader.rewind calls during branch parsing.
          0 -> _ngpSocial_acknowledgeInvitation = NgpSocial_acknowledgeInvitation.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws when the loop ended without seeing the key, since the result is
      // required.
      return AcknowledgeInvitationMutation.Data(
        ngpSocial_acknowledgeInvitation = _ngpSocial_acknowledgeInvitation ?: missingField(reader, "ngpSocial_acknowledgeInvitation")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: AcknowledgeInvitationMutation.Data) {
      writer.name("ngpSocial_acknowledgeInvitation")
      // When writing, obj wraps __typename and the branch fields in one JSON object.
      NgpSocial_acknowledgeInvitation.obj(true).toJson(writer, customScalarAdapters, value.ngpSocial_acknowledgeInvitation)
    }
  }

  /**
   * Polymorphic result: __typename decides which of the three branch fields get filled, and a
   * field stays null whenever its type condition is not met.
   */
  public object NgpSocial_acknowledgeInvitation : Adapter<AcknowledgeInvitationMutation.NgpSocial_acknowledgeInvitation> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AcknowledgeInvitationMutation.NgpSocial_acknowledgeInvitation {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without __typename no branch can be chosen, so parsing stops with IllegalStateException.
      check(__typename != null) { "__typename was not found" }
      var _onNGPSocial_AcknowledgeNotificationSuccess: AcknowledgeInvitationMutation.OnNGPSocial_AcknowledgeNotificationSuccess? = null
      // This is true only for __typename NGPSocial_AcknowledgeNotificationSuccess; the
      // falseVariables and deferredFragmentIdentifiers arguments are handed to the library's
      // condition evaluation.
      if (possibleTypes("NGPSocial_AcknowledgeNotificationSuccess").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The reader sits past keys consumed earlier, so it is put back at the object's start
        // before each branch read; without this, the branch would miss fields.
        reader.rewind()
        _onNGPSocial_AcknowledgeNotificationSuccess = OnNGPSocial_AcknowledgeNotificationSuccess.fromJson(reader, customScalarAdapters)
      }
      var _onNGPSocial_AcknowledgeNotificationError: AcknowledgeInvitationMutation.OnNGPSocial_AcknowledgeNotificationError? = null
      if (possibleTypes("NGPSocial_AcknowledgeNotificationError").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _onNGPSocial_AcknowledgeNotificationError = OnNGPSocial_AcknowledgeNotificationError.fromJson(reader, customScalarAdapters)
      }
      var _onNGPSocial_ErrorOutcome: AcknowledgeInvitationMutation.OnNGPSocial_ErrorOutcome? = null
      // Eleven error type names qualify. Because NGPSocial_AcknowledgeNotificationError is among
      // them, a response of that type fills this field as well as the one above. For example, a
      // response typed NGPSocial_AcknowledgeNotificationError with developerMessage "x" gets both
      // error branches holding "x".
      if (possibleTypes("NGPSocial_AcceptInvitationError", "NGPSocial_AcknowledgeNotificationError", "NGPSocial_AddPlayerBlockError", "NGPSocial_AssociatedPlayerFriendshipLimitError", "NGPSocial_CurrentPlayerFriendshipLimitError", "NGPSocial_RejectInvitationError", "NGPSocial_RemoveFriendError", "NGPSocial_RemovePlayerBlockError", "NGPSocial_SendInvitationError", "NGPSocial_UpdatePrivacySettingsError", "NGPSocial_WithdrawInvitationError").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _onNGPSocial_ErrorOutcome = OnNGPSocial_ErrorOutcome.fromJson(reader, customScalarAdapters)
      }
      return AcknowledgeInvitationMutation.NgpSocial_acknowledgeInvitation(
        __typename = __typename ?: missingField(reader, "__typename"),
        onNGPSocial_AcknowledgeNotificationSuccess = _onNGPSocial_AcknowledgeNotificationSuccess,
        onNGPSocial_AcknowledgeNotificationError = _onNGPSocial_AcknowledgeNotificationError,
        onNGPSocial_ErrorOutcome = _onNGPSocial_ErrorOutcome
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: AcknowledgeInvitationMutation.NgpSocial_acknowledgeInvitation) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Set branches write their fields right after __typename with no nested object: success
      // first, then the specific error, then the generic one.
      value.onNGPSocial_AcknowledgeNotificationSuccess?.let { OnNGPSocial_AcknowledgeNotificationSuccess.toJson(writer, customScalarAdapters, it) }
      value.onNGPSocial_AcknowledgeNotificationError?.let { OnNGPSocial_AcknowledgeNotificationError.toJson(writer, customScalarAdapters, it) }
      value.onNGPSocial_ErrorOutcome?.let { OnNGPSocial_ErrorOutcome.toJson(writer, customScalarAdapters, it) }
    }
  }

  /**
   * Reads notifications and ngpCurrentPlayer from the rewound object; any other key, such as
   * __typename, does not reach a field.
   */
  public object OnNGPSocial_AcknowledgeNotificationSuccess : Adapter<AcknowledgeInvitationMutation.OnNGPSocial_AcknowledgeNotificationSuccess> {
    public val RESPONSE_NAMES: List<String> = listOf("notifications", "ngpCurrentPlayer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AcknowledgeInvitationMutation.OnNGPSocial_AcknowledgeNotificationSuccess {
      var _notifications: List<AcknowledgeInvitationMutation.Notification>? = null
      var _ngpCurrentPlayer: AcknowledgeInvitationMutation.NgpCurrentPlayer? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The array itself may be null or absent, both leaving notifications null, while each
          // element must be an object; an empty array gives an empty list.
          0 -> _notifications = Notification.obj().list().nullable().fromJson(reader, customScalarAdapters)
          // An absent or null ngpCurrentPlayer is accepted and kept as null.
          1 -> _ngpCurrentPlayer = NgpCurrentPlayer.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AcknowledgeInvitationMutation.OnNGPSocial_AcknowledgeNotificationSuccess(
        notifications = _notifications,
        ngpCurrentPlayer = _ngpCurrentPlayer
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: AcknowledgeInvitationMutation.OnNGPSocial_AcknowledgeNotificationSuccess) {
      // Null values are still written, so both keys always appear in the output.
      writer.name("notifications")
      Notification.obj().list().nullable().toJson(writer, customScalarAdapters, value.notifications)
      writer.name("ngpCurrentPlayer")
      NgpCurrentPlayer.obj().nullable().toJson(writer, customScalarAdapters, value.ngpCurrentPlayer)
    }
  }

  public object Notification : Adapter<AcknowledgeInvitationMutation.Notification> {
    public val RESPONSE_NAMES: List<String> = listOf("readAt")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AcknowledgeInvitationMutation.Notification {
      var _readAt: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableAnyAdapter keeps readAt in whatever plain JSON form arrives, such as a string
          // or a number, without converting it to a typed value.
          0 -> _readAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AcknowledgeInvitationMutation.Notification(
        readAt = _readAt
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: AcknowledgeInvitationMutation.Notification) {
      writer.name("readAt")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.readAt)
    }
  }

  public object NgpCurrentPlayer : Adapter<AcknowledgeInvitationMutation.NgpCurrentPlayer> {
    public val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AcknowledgeInvitationMutation.NgpCurrentPlayer {
      var _id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Unlike the fields around it, id is mandatory, and missingField throws if it was never
      // read.
      return AcknowledgeInvitationMutation.NgpCurrentPlayer(
        id = _id ?: missingField(reader, "id")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: AcknowledgeInvitationMutation.NgpCurrentPlayer) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * Branch for the specific acknowledge-notification error; it reads only developerMessage, which
   * may be null.
   */
  public object OnNGPSocial_AcknowledgeNotificationError : Adapter<AcknowledgeInvitationMutation.OnNGPSocial_AcknowledgeNotificationError> {
    public val RESPONSE_NAMES: List<String> = listOf("developerMessage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AcknowledgeInvitationMutation.OnNGPSocial_AcknowledgeNotificationError {
      var _developerMessage: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _developerMessage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AcknowledgeInvitationMutation.OnNGPSocial_AcknowledgeNotificationError(
        developerMessage = _developerMessage
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: AcknowledgeInvitationMutation.OnNGPSocial_AcknowledgeNotificationError) {
      writer.name("developerMessage")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.developerMessage)
    }
  }

  /**
   * Branch shared by all eleven error types listed in the parent adapter; it reads the same
   * developerMessage key and allows null.
   */
  public object OnNGPSocial_ErrorOutcome : Adapter<AcknowledgeInvitationMutation.OnNGPSocial_ErrorOutcome> {
    public val RESPONSE_NAMES: List<String> = listOf("developerMessage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AcknowledgeInvitationMutation.OnNGPSocial_ErrorOutcome {
      var _developerMessage: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _developerMessage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AcknowledgeInvitationMutation.OnNGPSocial_ErrorOutcome(
        developerMessage = _developerMessage
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: AcknowledgeInvitationMutation.OnNGPSocial_ErrorOutcome) {
      // Written as JSON null when there is no message.
      writer.name("developerMessage")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.developerMessage)
    }
  }
}
