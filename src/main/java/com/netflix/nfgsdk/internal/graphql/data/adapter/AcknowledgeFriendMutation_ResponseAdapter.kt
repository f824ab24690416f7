/*
 * Parses and writes the acknowledgeFriend mutation result. Data requires the
 * ngpSocial_acknowledgeFriend object and buffers it. NgpSocialAcknowledgeFriend reads __typename
 * first; then, for each type condition it matches, it rewinds the buffer and lets that branch
 * adapter read the whole object again, leaving the other branches null. The success branch nests a
 * notification list and the current player, and both error branches carry only developerMessage.
 * toJson mirrors this, writing __typename and then the fields of every non-null branch into one
 * object.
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
import com.netflix.nfgsdk.internal.graphql.data.AcknowledgeFriendMutation

/**
 * Reads and writes the acknowledgeFriend response; __typename picks the success branch (the
 * acknowledged notifications and the current player) or the error branches.
 */
public object AcknowledgeFriendMutation_ResponseAdapter {

  public object Data : Adapter<AcknowledgeFriendMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("ngpSocial_acknowledgeFriend")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AcknowledgeFriendMutation.Data {
      var _ngpSocial_acknowledgeFriend: AcknowledgeFriendMutation.NgpSocialAcknowledgeFriend? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the result object, which the branch reads below need in order to
          // rewind; if the key never appears, missingField throws below.
          0 -> _ngpSocial_acknowledgeFriend = NgpSocialAcknowledgeFriend.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A null _ngpSocial_acknowledgeFriend here means the key never appeared, and missingField
      // then throws, naming the field.
      return AcknowledgeFriendMutation.Data(
        ngpSocialAcknowledgeFriend = _ngpSocial_acknowledgeFriend ?: missingField(reader, "ngpSocial_acknowledgeFriend")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: AcknowledgeFriendMutation.Data) {
      writer.name("ngpSocial_acknowledgeFriend")
      // When writing, obj(true) simply opens and closes the JSON object around the fields.
      NgpSocialAcknowledgeFriend.obj(true).toJson(writer, customScalarAdapters, value.ngpSocialAcknowledgeFriend)
    }
  }

  /**
   * Holds __typename plus one nullable field per type condition; a branch is non-null only when
   * __typename matched its type set during reading.
   */
  public object NgpSocialAcknowledgeFriend : Adapter<AcknowledgeFriendMutation.NgpSocialAcknowledgeFriend> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AcknowledgeFriendMutation.NgpSocialAcknowledgeFriend {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every branch test needs __typename, so an object without it fails here with
      // IllegalStateException.
      check(__typename != null) { "__typename was not found" }
      var _onNGPSocial_AcknowledgeNotificationSuccess: AcknowledgeFriendMutation.OnNgpAcknowledgeNotificationSuccess? = null
      // evaluate is true when __typename is one of the listed names, and falseVariables and
      // deferredFragmentIdentifiers are passed along for the library's condition checks. This test
      // covers the success type alone.
      if (possibleTypes("NGPSocial_AcknowledgeNotificationSuccess").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Each matching branch rewinds first, because the previous read left the reader past the
        // keys it needs.
        reader.rewind()
        _onNGPSocial_AcknowledgeNotificationSuccess = OnNgpAcknowledgeNotificationSuccess.fromJson(reader, customScalarAdapters)
      }
      var _onNGPSocial_AcknowledgeNotificationError: AcknowledgeFriendMutation.OnNgpAcknowledgeNotificationError? = null
      if (possibleTypes("NGPSocial_AcknowledgeNotificationError").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _onNGPSocial_AcknowledgeNotificationError = OnNgpAcknowledgeNotificationError.fromJson(reader, customScalarAdapters)
      }
      var _onNGPSocial_ErrorOutcome: AcknowledgeFriendMutation.OnNgpErrorOutcome? = null
      // This set also contains NGPSocial_AcknowledgeNotificationError, so for that __typename both
      // error branches are filled, each from its own rewind. For NGPSocial_RemoveFriendError only
      // this branch is filled. For a type that is not listed anywhere, no branch is filled and
      // only __typename is kept.
      if (possibleTypes("NGPSocial_AcceptInvitationError", "NGPSocial_AcknowledgeNotificationError", "NGPSocial_AddPlayerBlockError", "NGPSocial_AssociatedPlayerFriendshipLimitError", "NGPSocial_CurrentPlayerFriendshipLimitError", "NGPSocial_RejectInvitationError", "NGPSocial_RemoveFriendError", "NGPSocial_RemovePlayerBlockError", "NGPSocial_SendInvitationError", "NGPSocial_UpdatePrivacySettingsError", "NGPSocial_WithdrawInvitationError").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _onNGPSocial_ErrorOutcome = OnNgpErrorOutcome.fromJson(reader, customScalarAdapters)
      }
      return AcknowledgeFriendMutation.NgpSocialAcknowledgeFriend(
        __typename = __typename ?: missingField(reader, "__typename"),
        onNGPSocial_AcknowledgeNotificationSuccess = _onNGPSocial_AcknowledgeNotificationSuccess,
        onNGPSocial_AcknowledgeNotificationError = _onNGPSocial_AcknowledgeNotificationError,
        onNGPSocial_ErrorOutcome = _onNGPSocial_ErrorOutcome
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: AcknowledgeFriendMutation.NgpSocialAcknowledgeFriend) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Branch fields are appended to the object that already holds __typename, in the order
      // success, specific error, generic error; null branches write nothing.
      value.onNGPSocial_AcknowledgeNotificationSuccess?.let { OnNgpAcknowledgeNotificationSuccess.toJson(writer, customScalarAdapters, it) }
      value.onNGPSocial_AcknowledgeNotificationError?.let { OnNgpAcknowledgeNotificationError.toJson(writer, customScalarAdapters, it) }
      value.onNGPSocial_ErrorOutcome?.let { OnNgpErrorOutcome.toJson(writer, customScalarAdapters, it) }
    }
  }

  /**
   * Reads the success-only keys from the rewound object; keys not in RESPONSE_NAMES, __typename
   * among them, are not read into any field.
   */
  public object OnNgpAcknowledgeNotificationSuccess : Adapter<AcknowledgeFriendMutation.OnNgpAcknowledgeNotificationSuccess> {
    public val RESPONSE_NAMES: List<String> = listOf("notifications", "ngpCurrentPlayer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AcknowledgeFriendMutation.OnNgpAcknowledgeNotificationSuccess {
      var _notifications: List<AcknowledgeFriendMutation.Notification>? = null
      var _ngpCurrentPlayer: AcknowledgeFriendMutation.NgpCurrentPlayer? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() without buffering is enough here, since nothing inside a notification is
          // rewound. The list may be null or absent, both giving null, but its items may not be
          // null.
          0 -> _notifications = Notification.obj().list().nullable().fromJson(reader, customScalarAdapters)
          // A missing ngpCurrentPlayer also stays null instead of failing.
          1 -> _ngpCurrentPlayer = NgpCurrentPlayer.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AcknowledgeFriendMutation.OnNgpAcknowledgeNotificationSuccess(
        notifications = _notifications,
        ngpCurrentPlayer = _ngpCurrentPlayer
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: AcknowledgeFriendMutation.OnNgpAcknowledgeNotificationSuccess) {
      // Both keys are always written, as JSON null when the value is null.
      writer.name("notifications")
      Notification.obj().list().nullable().toJson(writer, customScalarAdapters, value.notifications)
      writer.name("ngpCurrentPlayer")
      NgpCurrentPlayer.obj().nullable().toJson(writer, customScalarAdapters, value.ngpCurrentPlayer)
    }
  }

  public object Notification : Adapter<AcknowledgeFriendMutation.Notification> {
    public val RESPONSE_NAMES: List<String> = listOf("readAt")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AcknowledgeFriendMutation.Notification {
      var _readAt: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // readAt is taken as a raw JSON value through NullableAnyAdapter, so whatever scalar
          // form arrives, for example a string or a number, is kept as is, or null.
          0 -> _readAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AcknowledgeFriendMutation.Notification(
        readAt = _readAt
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: AcknowledgeFriendMutation.Notification) {
      writer.name("readAt")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.readAt)
    }
  }

  public object NgpCurrentPlayer : Adapter<AcknowledgeFriendMutation.NgpCurrentPlayer> {
    public val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AcknowledgeFriendMutation.NgpCurrentPlayer {
      var _id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id is required; if it is absent, missingField throws.
      return AcknowledgeFriendMutation.NgpCurrentPlayer(
        id = _id ?: missingField(reader, "id")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: AcknowledgeFriendMutation.NgpCurrentPlayer) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * Specific error branch; developerMessage may be null or absent, and either way it ends up null.
   */
  public object OnNgpAcknowledgeNotificationError : Adapter<AcknowledgeFriendMutation.OnNgpAcknowledgeNotificationError> {
    public val RESPONSE_NAMES: List<String> = listOf("developerMessage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AcknowledgeFriendMutation.OnNgpAcknowledgeNotificationError {
      var _developerMessage: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _developerMessage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AcknowledgeFriendMutation.OnNgpAcknowledgeNotificationError(
        developerMessage = _developerMessage
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: AcknowledgeFriendMutation.OnNgpAcknowledgeNotificationError) {
      writer.name("developerMessage")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.developerMessage)
    }
  }

  /**
   * Generic error branch, used for every listed error type; it reads the same developerMessage key
   * as the specific branch and likewise allows it to be null.
   */
  public object OnNgpErrorOutcome : Adapter<AcknowledgeFriendMutation.OnNgpErrorOutcome> {
    public val RESPONSE_NAMES: List<String> = listOf("developerMessage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AcknowledgeFriendMutation.OnNgpErrorOutcome {
      var _developerMessage: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _developerMessage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AcknowledgeFriendMutation.OnNgpErrorOutcome(
        developerMessage = _developerMessage
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: AcknowledgeFriendMutation.OnNgpErrorOutcome) {
      // developerMessage is written even when it is null, as a JSON null.
      writer.name("developerMessage")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.developerMessage)
    }
  }
}
