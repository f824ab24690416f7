/*
 * Converts the JSON of the SavePreferredLanguage mutation into SavePreferredLanguageMutation
 * models and back. Data reads its one top-level field through SavePreferredLanguage wrapped by
 * obj(true), which buffers the object so it can be read more than once. SavePreferredLanguage
 * first reads __typename, then rewinds and hands the same object to the adapter of each type
 * condition that __typename satisfies. Each fragment adapter fills only its own fields, and
 * fragments that did not match stay null. Writing mirrors this: __typename first, then the fields
 * of every non-null fragment, all in one JSON object.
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
import com.netflix.nfgsdk.internal.graphql.data.SavePreferredLanguageMutation

/**
 * Reads and writes the SavePreferredLanguage response: the saved language on success, or one of two
 * errors with an optional description, picked by __typename.
 */
public object SavePreferredLanguageMutation_ResponseAdapter {
  public object Data : Adapter<SavePreferredLanguageMutation.Data> {
    /**
     * The keys fromJson collects. selectName returns a name's index in this list, and the loop
     * stops on any result that is not such an index.
     */
    public val RESPONSE_NAMES: List<String> = listOf("ngpPlayer_savePreferredLanguage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SavePreferredLanguageMutation.Data {
      // Stays null when the key is absent. A missing key and an explicit JSON null both give a
      // Data whose field is null.
      var _ngpPlayer_savePreferredLanguage: SavePreferredLanguageMutation.SavePreferredLanguage? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object, which SavePreferredLanguage.fromJson needs so its
          // rewind() calls can return to the start of the object. nullable() passes a JSON null
          // through as null.
          0 -> _ngpPlayer_savePreferredLanguage = SavePreferredLanguage.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SavePreferredLanguageMutation.Data(ngpPlayer_savePreferredLanguage = _ngpPlayer_savePreferredLanguage)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: SavePreferredLanguageMutation.Data) {
      // The key is always written. When the value is null, nullable() writes JSON null under it.
      writer.name("ngpPlayer_savePreferredLanguage")
      SavePreferredLanguage.obj(true).nullable().toJson(writer, customScalarAdapters, value.ngpPlayer_savePreferredLanguage)
    }
  }

  /**
   * Buffered by obj(true): after __typename is read, the reader rewinds for each inline fragment
   * whose type condition matches.
   */
  public object SavePreferredLanguage : Adapter<SavePreferredLanguageMutation.SavePreferredLanguage> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SavePreferredLanguageMutation.SavePreferredLanguage {
      // Only __typename is collected in this pass. The fields of each fragment are read later,
      // after rewind().
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No type condition can be evaluated without __typename, so a response that lacks it fails
      // here with IllegalStateException instead of yielding an object with no fragment.
      check(__typename != null) { "__typename was not found" }

      var _onNGPPlayer_SavePreferredLanguageSuccess: SavePreferredLanguageMutation.OnNGPPlayer_SavePreferredLanguageSuccess? = null
      // Example: __typename "NGPPlayer_SavePreferredLanguageSuccess" passes this check and fails
      // the two below. Only preferredLanguageForGame is read, and both error fields stay null.
      if (possibleTypes("NGPPlayer_SavePreferredLanguageSuccess").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Each matching fragment re-reads the buffered object from its start. Without the rewind,
        // the reader would still sit at the end of the object after the __typename pass, so the
        // fragment would see none of its fields.
        reader.rewind()
        _onNGPPlayer_SavePreferredLanguageSuccess = OnNGPPlayer_SavePreferredLanguageSuccess.fromJson(reader, customScalarAdapters)
      }
      var _onNGPPlayer_PreferredLanguageInvalidError: SavePreferredLanguageMutation.OnNGPPlayer_PreferredLanguageInvalidError? = null
      if (possibleTypes("NGPPlayer_PreferredLanguageInvalidError").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Independent of the check above. A __typename that matches none of the three types gives
        // an object with all fragment fields null.
        reader.rewind()
        _onNGPPlayer_PreferredLanguageInvalidError = OnNGPPlayer_PreferredLanguageInvalidError.fromJson(reader, customScalarAdapters)
      }
      var _onNGPPlayer_SavePreferredLanguageError: SavePreferredLanguageMutation.OnNGPPlayer_SavePreferredLanguageError? = null
      if (possibleTypes("NGPPlayer_SavePreferredLanguageError").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _onNGPPlayer_SavePreferredLanguageError = OnNGPPlayer_SavePreferredLanguageError.fromJson(reader, customScalarAdapters)
      }
      return SavePreferredLanguageMutation.SavePreferredLanguage(
        __typename = __typename,
        onNGPPlayer_SavePreferredLanguageSuccess = _onNGPPlayer_SavePreferredLanguageSuccess,
        onNGPPlayer_PreferredLanguageInvalidError = _onNGPPlayer_PreferredLanguageInvalidError,
        onNGPPlayer_SavePreferredLanguageError = _onNGPPlayer_SavePreferredLanguageError
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: SavePreferredLanguageMutation.SavePreferredLanguage) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Fragment adapters write names and values only, with no beginObject. Their fields therefore
      // land in the same JSON object as __typename, which obj(true) opens and closes around this
      // call.
      value.onNGPPlayer_SavePreferredLanguageSuccess?.let { OnNGPPlayer_SavePreferredLanguageSuccess.toJson(writer, customScalarAdapters, it) }
      value.onNGPPlayer_PreferredLanguageInvalidError?.let { OnNGPPlayer_PreferredLanguageInvalidError.toJson(writer, customScalarAdapters, it) }
      value.onNGPPlayer_SavePreferredLanguageError?.let { OnNGPPlayer_SavePreferredLanguageError.toJson(writer, customScalarAdapters, it) }
    }
  }

  /**
   * Bound to the type NGPPlayer_SavePreferredLanguageSuccess. Unlike the two error adapters, its
   * one field is required.
   */
  public object OnNGPPlayer_SavePreferredLanguageSuccess : Adapter<SavePreferredLanguageMutation.OnNGPPlayer_SavePreferredLanguageSuccess> {
    public val RESPONSE_NAMES: List<String> = listOf("preferredLanguageForGame")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SavePreferredLanguageMutation.OnNGPPlayer_SavePreferredLanguageSuccess {
      var _preferredLanguageForGame: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _preferredLanguageForGame = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // preferredLanguageForGame is non-null. When the key is absent, missingField throws instead
      // of building an object.
      return SavePreferredLanguageMutation.OnNGPPlayer_SavePreferredLanguageSuccess(
        preferredLanguageForGame = _preferredLanguageForGame ?: missingField(reader, "preferredLanguageForGame")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: SavePreferredLanguageMutation.OnNGPPlayer_SavePreferredLanguageSuccess) {
      writer.name("preferredLanguageForGame")
      StringAdapter.toJson(writer, customScalarAdapters, value.preferredLanguageForGame)
    }
  }

  public object OnNGPPlayer_PreferredLanguageInvalidError : Adapter<SavePreferredLanguageMutation.OnNGPPlayer_PreferredLanguageInvalidError> {
    public val RESPONSE_NAMES: List<String> = listOf("description")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SavePreferredLanguageMutation.OnNGPPlayer_PreferredLanguageInvalidError {
      var _description: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // description may be absent or JSON null. Both give null, and no error is raised.
          0 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SavePreferredLanguageMutation.OnNGPPlayer_PreferredLanguageInvalidError(
        description = _description
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: SavePreferredLanguageMutation.OnNGPPlayer_PreferredLanguageInvalidError) {
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }

  /**
   * Same shape as OnNGPPlayer_PreferredLanguageInvalidError, but matched against
   * NGPPlayer_SavePreferredLanguageError. SavePreferredLanguage therefore keeps the two errors in
   * separate fields.
   */
  public object OnNGPPlayer_SavePreferredLanguageError : Adapter<SavePreferredLanguageMutation.OnNGPPlayer_SavePreferredLanguageError> {
    public val RESPONSE_NAMES: List<String> = listOf("description")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SavePreferredLanguageMutation.OnNGPPlayer_SavePreferredLanguageError {
      var _description: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SavePreferredLanguageMutation.OnNGPPlayer_SavePreferredLanguageError(
        description = _description
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: SavePreferredLanguageMutation.OnNGPPlayer_SavePreferredLanguageError) {
      // A null description is written as JSON null, so the key is always present in the output.
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }
}
