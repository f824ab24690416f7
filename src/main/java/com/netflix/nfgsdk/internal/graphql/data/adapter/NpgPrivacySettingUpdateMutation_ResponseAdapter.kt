/*
 * Converts the privacy-setting update result between JSON and its model classes. Data reads the
 * required top-level field as a buffered object and passes it to
 * NgpPlayerPrivacy_updatePrivacySetting. That adapter reads __typename and then rewinds once for
 * each fragment whose type name matches, handing the whole object to the success or the error
 * adapter. On output, Data supplies the braces, the union adapter writes __typename, and the
 * present fragment adds its own fields inside the same object.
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
import com.netflix.nfgsdk.internal.graphql.data.NpgPrivacySettingUpdateMutation

/**
 * Reads and writes the NpgPrivacySettingUpdate response: the updated setting id, or an error with an
 * optional description, picked by __typename.
 */
public object NpgPrivacySettingUpdateMutation_ResponseAdapter {

  public object Data : Adapter<NpgPrivacySettingUpdateMutation.Data> {
    /**
     * The list position is the index that selectName returns, which picks the when branch below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("ngpPlayerPrivacy_updatePrivacySetting")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NpgPrivacySettingUpdateMutation.Data {
      var _ngpPlayerPrivacy_updatePrivacySetting: NpgPrivacySettingUpdateMutation.NgpPlayerPrivacy_updatePrivacySetting? = null
      // Names outside RESPONSE_NAMES are skipped by selectName; when the object runs out of names
      // it returns -1 and the loop breaks.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _ngpPlayerPrivacy_updatePrivacySetting = NgpPlayerPrivacy_updatePrivacySetting.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the top-level field never appeared, missingField throws here instead of returning Data
      // without a result.
      return NpgPrivacySettingUpdateMutation.Data(
        ngpPlayerPrivacy_updatePrivacySetting = _ngpPlayerPrivacy_updatePrivacySetting ?: missingField(reader, "ngpPlayerPrivacy_updatePrivacySetting")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: NpgPrivacySettingUpdateMutation.Data) {
      writer.name("ngpPlayerPrivacy_updatePrivacySetting")
      // obj(true) puts everything the union adapter writes into a single JSON object.
      NgpPlayerPrivacy_updatePrivacySetting.obj(true).toJson(writer, customScalarAdapters, value.ngpPlayerPrivacy_updatePrivacySetting)
    }
  }

  public object NgpPlayerPrivacy_updatePrivacySetting : Adapter<NpgPrivacySettingUpdateMutation.NgpPlayerPrivacy_updatePrivacySetting> {
    /**
     * Only __typename is looked for on the first pass; the fragment fields are left for the reads
     * after rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NpgPrivacySettingUpdateMutation.NgpPlayerPrivacy_updatePrivacySetting {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without __typename the read stops with IllegalStateException. From here on, __typename is
      // known to be a non-null String.
      check(__typename != null) { "__typename was not found" }
      var _onNGPPlayerPrivacy_UpdatePrivacySettingSuccess: NpgPrivacySettingUpdateMutation.OnNGPPlayerPrivacy_UpdatePrivacySettingSuccess? = null
      // True when __typename is NGPPlayerPrivacy_UpdatePrivacySettingSuccess. Any other name,
      // including an unknown one, leaves the success part null.
      if (possibleTypes("NGPPlayerPrivacy_UpdatePrivacySettingSuccess").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // rewind needs the buffered reader that Data set up through obj(true); it goes back to the
        // object's first field so the success adapter can find setting.
        reader.rewind()
        _onNGPPlayerPrivacy_UpdatePrivacySettingSuccess = OnNGPPlayerPrivacy_UpdatePrivacySettingSuccess.fromJson(reader, customScalarAdapters)
      }
      var _onNGPPlayerPrivacy_UpdatePrivacySettingError: NpgPrivacySettingUpdateMutation.OnNGPPlayerPrivacy_UpdatePrivacySettingError? = null
      // Evaluated separately from the success check; since the two type names differ, at most one
      // of the two parts is ever filled.
      if (possibleTypes("NGPPlayerPrivacy_UpdatePrivacySettingError").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _onNGPPlayerPrivacy_UpdatePrivacySettingError = OnNGPPlayerPrivacy_UpdatePrivacySettingError.fromJson(reader, customScalarAdapters)
      }
      return NpgPrivacySettingUpdateMutation.NgpPlayerPrivacy_updatePrivacySetting(
        __typename = __typename ?: missingField(reader, "__typename"),
        onNGPPlayerPrivacy_UpdatePrivacySettingSuccess = _onNGPPlayerPrivacy_UpdatePrivacySettingSuccess,
        onNGPPlayerPrivacy_UpdatePrivacySettingError = _onNGPPlayerPrivacy_UpdatePrivacySettingError
      )
    }

    /**
     * Writes __typename, then the fields of whichever fragment is non-null directly after it. For
     * example, a success with setting "x" writes {"__typename": ..., "setting": "x"}.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: NpgPrivacySettingUpdateMutation.NgpPlayerPrivacy_updatePrivacySetting) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      value.onNGPPlayerPrivacy_UpdatePrivacySettingSuccess?.let { OnNGPPlayerPrivacy_UpdatePrivacySettingSuccess.toJson(writer, customScalarAdapters, it) }
      value.onNGPPlayerPrivacy_UpdatePrivacySettingError?.let { OnNGPPlayerPrivacy_UpdatePrivacySettingError.toJson(writer, customScalarAdapters, it) }
    }
  }

  public object OnNGPPlayerPrivacy_UpdatePrivacySettingSuccess : Adapter<NpgPrivacySettingUpdateMutation.OnNGPPlayerPrivacy_UpdatePrivacySettingSuccess> {
    /**
     * Only setting is kept from the rewound object; __typename and any other names are skipped.
     */
    public val RESPONSE_NAMES: List<String> = listOf("setting")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NpgPrivacySettingUpdateMutation.OnNGPPlayerPrivacy_UpdatePrivacySettingSuccess {
      var _setting: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _setting = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // setting is required: if it is absent, missingField throws and no success part is built.
      return NpgPrivacySettingUpdateMutation.OnNGPPlayerPrivacy_UpdatePrivacySettingSuccess(
        setting = _setting ?: missingField(reader, "setting")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: NpgPrivacySettingUpdateMutation.OnNGPPlayerPrivacy_UpdatePrivacySettingSuccess) {
      writer.name("setting")
      StringAdapter.toJson(writer, customScalarAdapters, value.setting)
    }
  }

  public object OnNGPPlayerPrivacy_UpdatePrivacySettingError : Adapter<NpgPrivacySettingUpdateMutation.OnNGPPlayerPrivacy_UpdatePrivacySettingError> {
    public val RESPONSE_NAMES: List<String> = listOf("description")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NpgPrivacySettingUpdateMutation.OnNGPPlayerPrivacy_UpdatePrivacySettingError {
      var _description: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A null or absent description both end as a null description, with no error.
          0 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return NpgPrivacySettingUpdateMutation.OnNGPPlayerPrivacy_UpdatePrivacySettingError(
        description = _description
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: NpgPrivacySettingUpdateMutation.OnNGPPlayerPrivacy_UpdatePrivacySettingError) {
      writer.name("description")
      // When description is null it is still written, as JSON null.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }
}
