/*
 * Converts the JSON of SetPreferredLanguageMutation into its models and back, using the buffered
 * two-pass read. Data reads the payload object through Payload wrapped by obj(true). Payload reads
 * __typename, rewinds, and lets Success or Error read the same object when __typename matches
 * their type. The two checked type names differ, so at most one of success and error is set, and a
 * __typename matching neither leaves both null. Writing emits __typename, then the fields of
 * whichever part is set.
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
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.netflix.nfgsdk.internal.graphql.data.SetPreferredLanguageMutation

/**
 * Reads and writes the ResetPreferredLanguage response (payload is the alias of
 * ngpPlayer_resetPreferredLanguage): the language now in effect, or an error message.
 */
public object SetPreferredLanguageMutation_ResponseAdapter {

  public object Data : Adapter<SetPreferredLanguageMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("payload")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SetPreferredLanguageMutation.Data {
      var _payload: SetPreferredLanguageMutation.Payload? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the payload object so that Payload can rewind it after reading
          // __typename. A JSON null payload stays null.
          0 -> _payload = Payload.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SetPreferredLanguageMutation.Data(
        payload = _payload
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: SetPreferredLanguageMutation.Data) {
      writer.name("payload")
      Payload.obj(true).nullable().toJson(writer, customScalarAdapters, value.payload)
    }
  }

  public object Payload : Adapter<SetPreferredLanguageMutation.Payload> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SetPreferredLanguageMutation.Payload {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A payload without __typename fails here with IllegalStateException before any type check
      // is made.
      check(__typename != null) { "__typename was not found" }
      var _success: SetPreferredLanguageMutation.Success? = null
      // Example: __typename "NGPPlayer_ResetPreferredLanguageError" fails this test and passes the
      // next one, so only message is read and success stays null.
      if (possibleTypes("NGPPlayer_ResetPreferredLanguageSuccess").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Returns to the start of the buffered object, because the __typename loop left the reader
        // at its end.
        reader.rewind()
        _success = Success.fromJson(reader, customScalarAdapters)
      }
      var _error: SetPreferredLanguageMutation.Error? = null
      if (possibleTypes("NGPPlayer_ResetPreferredLanguageError").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _error = Error.fromJson(reader, customScalarAdapters)
      }
      return SetPreferredLanguageMutation.Payload(
        typename = __typename ?: missingField(reader, "__typename"),
        success = _success,
        error = _error
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: SetPreferredLanguageMutation.Payload) {
      // The model property is named typename, but the JSON key stays __typename. This keeps the
      // output readable again by fromJson.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
      // Success and Error write bare fields into the object already opened by obj(true), after
      // __typename.
      value.success?.let { Success.toJson(writer, customScalarAdapters, it) }
      value.error?.let { Error.toJson(writer, customScalarAdapters, it) }
    }
  }

  public object Success : Adapter<SetPreferredLanguageMutation.Success> {
    public val RESPONSE_NAMES: List<String> = listOf("language")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SetPreferredLanguageMutation.Success {
      var _language: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _language = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // language is required. An absent key makes missingField throw, so no Success is built
      // without it.
      return SetPreferredLanguageMutation.Success(
        language = _language ?: missingField(reader, "language")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: SetPreferredLanguageMutation.Success) {
      writer.name("language")
      StringAdapter.toJson(writer, customScalarAdapters, value.language)
    }
  }

  public object Error : Adapter<SetPreferredLanguageMutation.Error> {
    public val RESPONSE_NAMES: List<String> = listOf("message")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SetPreferredLanguageMutation.Error {
      var _message: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // message is nullable. An absent key or a JSON null both give null.
          0 -> _message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SetPreferredLanguageMutation.Error(
        message = _message
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: SetPreferredLanguageMutation.Error) {
      writer.name("message")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }
}
