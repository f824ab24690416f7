/*
 * Converts the JSON of SocialOperationMutation into its models and back, choosing fragments by
 * exact comparison of __typename instead of through possibleTypes. SocialOperation reads
 * __typename from an object buffered by obj(true), rewinds once, and parses either
 * OnSocialOperationSuccess or the shared OnError adapter. The single OnError result is stored in
 * whichever of the three error fields matches __typename, and the other two are left null. Writing
 * reverses this: __typename, then the success fields or the fields of the first non-null error
 * field.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.SocialOperationMutation

/**
 * Reads and writes the SocialOperation response. The fragment of the type __typename names is
 * read from the same object; the others stay null.
 */
public object SocialOperationMutation_ResponseAdapter {
  public object Data : Adapter<SocialOperationMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("socialOperation")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SocialOperationMutation.Data {
      var _socialOperation: SocialOperationMutation.SocialOperation? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffering by obj(true) lets SocialOperation rewind after its __typename pass. A JSON
          // null stays null.
          0 -> _socialOperation = SocialOperation.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SocialOperationMutation.Data(socialOperation = _socialOperation)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: SocialOperationMutation.Data) {
      writer.name("socialOperation")
      SocialOperation.obj(true).nullable().toJson(writer, customScalarAdapters, value.socialOperation)
    }
  }

  public object SocialOperation : Adapter<SocialOperationMutation.SocialOperation> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SocialOperationMutation.SocialOperation {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Here a missing __typename fails through missingField rather than through check.
      val typename = __typename ?: missingField(reader, "__typename")
      // A single rewind serves both reads below, because at most one of them runs:
      // "SocialOperationSuccess" is not in ERROR_TYPES.
      reader.rewind()
      // The comparison is an exact string match. Any other __typename, including one listed in
      // ERROR_TYPES, leaves success null.
      val success = if (typename == "SocialOperationSuccess") OnSocialOperationSuccess.fromJson(reader, customScalarAdapters) else null
      // All three error types share the message-only OnError adapter, so the object is parsed
      // once, whichever error it is.
      val error = if (typename in ERROR_TYPES) OnError.fromJson(reader, customScalarAdapters) else null
      // takeIf routes the one parsed OnError. Example: for "PlayerNotFoundError", only
      // onPlayerNotFoundError receives it, and onInvalidTokenError and onRequestNotAllowedError
      // are null.
      return SocialOperationMutation.SocialOperation(
        __typename = typename,
        onSocialOperationSuccess = success,
        onInvalidTokenError = error?.takeIf { typename == "InvalidTokenError" },
        onPlayerNotFoundError = error?.takeIf { typename == "PlayerNotFoundError" },
        onRequestNotAllowedError = error?.takeIf { typename == "RequestNotAllowedError" },
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: SocialOperationMutation.SocialOperation) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // When more than one error field is set, only the first non-null one is written, in the
      // order invalid token, player not found, request not allowed.
      value.onSocialOperationSuccess?.let { OnSocialOperationSuccess.toJson(writer, customScalarAdapters, it) }
      (value.onInvalidTokenError ?: value.onPlayerNotFoundError ?: value.onRequestNotAllowedError)
        ?.let { OnError.toJson(writer, customScalarAdapters, it) }
    }

    /**
     * Must name every __typename that fromJson routes to an error field. A type added to the
     * takeIf routing but not to this set never gets its message parsed.
     */
    private val ERROR_TYPES = setOf("InvalidTokenError", "PlayerNotFoundError", "RequestNotAllowedError")
  }

  public object OnSocialOperationSuccess : Adapter<SocialOperationMutation.OnSocialOperationSuccess> {
    public val RESPONSE_NAMES: List<String> = listOf("friendId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SocialOperationMutation.OnSocialOperationSuccess {
      var _friendId: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // friendId is nullable. An absent key or a JSON null both give null.
          0 -> _friendId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SocialOperationMutation.OnSocialOperationSuccess(friendId = _friendId)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: SocialOperationMutation.OnSocialOperationSuccess) {
      writer.name("friendId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.friendId)
    }
  }

  /**
   * One adapter serves all three error types, each of which carries only an optional message.
   */
  public object OnError : Adapter<SocialOperationMutation.OnError> {
    public val RESPONSE_NAMES: List<String> = listOf("message")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SocialOperationMutation.OnError {
      var _message: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SocialOperationMutation.OnError(message = _message)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: SocialOperationMutation.OnError) {
      writer.name("message")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }
}
