/*
 * Parses and writes the WebsocketAccessToken mutation result. Data requires the top-level field
 * and hands a buffered reader to NgpCreateGamingWebSocketAccessToken. That adapter reads
 * __typename, then rewinds once per matching branch so the success or failure adapter sees the
 * whole object. The success branch requires both the token and its nonce. The failure branch
 * requires a reason, decoded by RequestResourceLocationTypeAdapter. Any absent required field ends
 * parsing through missingField.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.netflix.nfgsdk.internal.graphql.data.WebsocketAccessTokenMutation
import com.netflix.nfgsdk.internal.graphql.data.type.RequestResourceLocationType
import com.netflix.nfgsdk.internal.graphql.data.type.b.RequestResourceLocationTypeAdapter

/**
 * Reads and writes the WebsocketAccessToken response. The result is a union: a success with the
 * access token and its nonce, or a failure with a reason, picked by __typename.
 */
public object WebsocketAccessTokenMutation_ResponseAdapter {
  /**
   * Root adapter. Unlike the nullable field in the UPI set-handle response, this field is
   * required.
   */
  public object Data : Adapter<WebsocketAccessTokenMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("ngpCreateGamingWebSocketAccessToken")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        WebsocketAccessTokenMutation.Data {
      var _result: WebsocketAccessTokenMutation.NgpCreateGamingWebSocketAccessToken? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the object so the nested adapter can rewind it.
          0 -> _result = NgpCreateGamingWebSocketAccessToken.obj(true).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // missingField throws when the top-level field never appeared, so Data never holds a null
      // result.
      return WebsocketAccessTokenMutation.Data(
        ngpCreateGamingWebSocketAccessToken = _result
            ?: missingField(reader, "ngpCreateGamingWebSocketAccessToken")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: WebsocketAccessTokenMutation.Data) {
      writer.name("ngpCreateGamingWebSocketAccessToken")
      // There is no nullable wrapper, so a non-null value is expected. It is written inside an
      // object opened by obj(true).
      NgpCreateGamingWebSocketAccessToken.obj(true).toJson(writer, customScalarAdapters,
          value.ngpCreateGamingWebSocketAccessToken)
    }
  }

  /**
   * Buffered by obj(true): after __typename is read, the reader rewinds for each matching branch.
   */
  public object NgpCreateGamingWebSocketAccessToken :
      Adapter<WebsocketAccessTokenMutation.NgpCreateGamingWebSocketAccessToken> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        WebsocketAccessTokenMutation.NgpCreateGamingWebSocketAccessToken {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws IllegalStateException when the object has no __typename. After this check,
      // __typename is smart-cast to non-null.
      check(__typename != null) { "__typename was not found" }

      var _success: WebsocketAccessTokenMutation.OnNGPCreateGamingWebSocketAccessTokenSuccess? = null
      // True only when __typename is exactly NGPCreateGamingWebSocketAccessTokenSuccess. For
      // __typename NGPCreateGamingWebSocketAccessTokenFailure this is skipped and only _failure is
      // filled. An unlisted name leaves both null.
      if (possibleTypes("NGPCreateGamingWebSocketAccessTokenSuccess").evaluate(
          customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The reader already sits past __typename. Rewinding lets the branch adapter read the
        // token fields from the start of the object.
        reader.rewind()
        _success = OnNGPCreateGamingWebSocketAccessTokenSuccess.fromJson(reader, customScalarAdapters)
      }
      var _failure: WebsocketAccessTokenMutation.OnNGPCreateGamingWebSocketAccessTokenFailure? = null
      if (possibleTypes("NGPCreateGamingWebSocketAccessTokenFailure").evaluate(
          customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _failure = OnNGPCreateGamingWebSocketAccessTokenFailure.fromJson(reader, customScalarAdapters)
      }
      // No missingField fallback is needed because the check above has already ensured __typename.
      return WebsocketAccessTokenMutation.NgpCreateGamingWebSocketAccessToken(
        __typename = __typename,
        onNGPCreateGamingWebSocketAccessTokenSuccess = _success,
        onNGPCreateGamingWebSocketAccessTokenFailure = _failure
      )
    }

    /**
     * Writes __typename, then the fields of whichever branch is set, into the same object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: WebsocketAccessTokenMutation.NgpCreateGamingWebSocketAccessToken) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      value.onNGPCreateGamingWebSocketAccessTokenSuccess?.let {
        OnNGPCreateGamingWebSocketAccessTokenSuccess.toJson(writer, customScalarAdapters, it)
      }
      value.onNGPCreateGamingWebSocketAccessTokenFailure?.let {
        OnNGPCreateGamingWebSocketAccessTokenFailure.toJson(writer, customScalarAdapters, it)
      }
    }
  }

  /**
   * Success branch. It reads the token and its base64 nonce as plain strings, with no decoding
   * here.
   */
  public object OnNGPCreateGamingWebSocketAccessTokenSuccess :
      Adapter<WebsocketAccessTokenMutation.OnNGPCreateGamingWebSocketAccessTokenSuccess> {
    public val RESPONSE_NAMES: List<String> = listOf("gamingWebSocketAccessToken", "nonceB64")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        WebsocketAccessTokenMutation.OnNGPCreateGamingWebSocketAccessTokenSuccess {
      var _token: String? = null
      var _nonceB64: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each read replaces the earlier one, so a repeated name keeps its last value.
          0 -> _token = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _nonceB64 = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required. missingField throws for the first absent one, checking the token
      // before the nonce.
      return WebsocketAccessTokenMutation.OnNGPCreateGamingWebSocketAccessTokenSuccess(
        gamingWebSocketAccessToken = _token ?: missingField(reader, "gamingWebSocketAccessToken"),
        nonceB64 = _nonceB64 ?: missingField(reader, "nonceB64")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: WebsocketAccessTokenMutation.OnNGPCreateGamingWebSocketAccessTokenSuccess) {
      writer.name("gamingWebSocketAccessToken")
      StringAdapter.toJson(writer, customScalarAdapters, value.gamingWebSocketAccessToken)
      writer.name("nonceB64")
      StringAdapter.toJson(writer, customScalarAdapters, value.nonceB64)
    }
  }

  /**
   * Failure branch. It holds only a required reason.
   */
  public object OnNGPCreateGamingWebSocketAccessTokenFailure :
      Adapter<WebsocketAccessTokenMutation.OnNGPCreateGamingWebSocketAccessTokenFailure> {
    public val RESPONSE_NAMES: List<String> = listOf("reason")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        WebsocketAccessTokenMutation.OnNGPCreateGamingWebSocketAccessTokenFailure {
      var _reason: RequestResourceLocationType? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The reason value is turned into RequestResourceLocationType by its adapter.
          0 -> _reason = RequestResourceLocationTypeAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // missingField throws when reason is absent.
      return WebsocketAccessTokenMutation.OnNGPCreateGamingWebSocketAccessTokenFailure(
        reason = _reason ?: missingField(reader, "reason")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: WebsocketAccessTokenMutation.OnNGPCreateGamingWebSocketAccessTokenFailure) {
      writer.name("reason")
      // The enum is written back through the same adapter that reads it.
      RequestResourceLocationTypeAdapter.toJson(writer, customScalarAdapters,
          value.reason)
    }
  }
}
