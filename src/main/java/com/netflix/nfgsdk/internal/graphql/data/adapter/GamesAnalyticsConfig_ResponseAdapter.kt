/*
 * Converts the GamesAnalyticsConfig response between JSON and its model through three nested
 * adapters: Data, Settings and Details. Every field at every level is nullable, so no missingField
 * call is made and absent keys simply leave nulls. Nested objects use obj() without buffering,
 * because none of these adapters needs to rewind the reader. Writing mirrors reading, key for key.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.GamesAnalyticsConfig

/**
 * Reads and writes the GamesAnalyticsConfig response: the settings' id, value and details.
 */
public object GamesAnalyticsConfig_ResponseAdapter {

  /**
   * Top level of the response; settings is its only key and may be null.
   */
  public object Data : Adapter<GamesAnalyticsConfig.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("settings")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GamesAnalyticsConfig.Data {
      var _settings: GamesAnalyticsConfig.Settings? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() accepts a JSON null, and an absent key also leaves settings null, so {}
          // yields Data(settings=null).
          0 -> _settings = Settings.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GamesAnalyticsConfig.Data(
        settings = _settings
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: GamesAnalyticsConfig.Data) {
      writer.name("settings")
      // A null settings is written as a JSON null under the settings key, not left out.
      Settings.obj().nullable().toJson(writer, customScalarAdapters, value.settings)
    }
  }

  /**
   * Settings entry: id, value and a nested details object, all optional.
   */
  public object Settings : Adapter<GamesAnalyticsConfig.Settings> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "value", "details")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GamesAnalyticsConfig.Settings {
      var _id: String? = null
      var _value: String? = null
      var _details: GamesAnalyticsConfig.Details? = null
      // Keys may come in any order, since each iteration matches the next key by name. For
      // {"value":"v","id":"a"}, the result is Settings(id="a", value="v", details=null).
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Details is a plain nested object read unbuffered; a JSON null yields null.
          2 -> _details = Details.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GamesAnalyticsConfig.Settings(
        id = _id,
        value = _value,
        details = _details
      )
    }

    /**
     * Each key is always written, with null values written as JSON nulls.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: GamesAnalyticsConfig.Settings) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
      writer.name("details")
      Details.obj().nullable().toJson(writer, customScalarAdapters, value.details)
    }
  }

  /**
   * Inner details object with a single optional value string.
   */
  public object Details : Adapter<GamesAnalyticsConfig.Details> {
    public val RESPONSE_NAMES: List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GamesAnalyticsConfig.Details {
      var _value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the value key is absent or null, the result is Details(value=null).
      return GamesAnalyticsConfig.Details(
        value = _value
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: GamesAnalyticsConfig.Details) {
      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }
}
