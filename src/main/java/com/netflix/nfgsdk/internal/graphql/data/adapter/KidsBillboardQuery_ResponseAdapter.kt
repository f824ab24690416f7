/*
 * Converts the KidsBillboard response between JSON and KidsBillboardQuery models along a single
 * chain. Data reads the optional "experience" object with Experience. Experience reads entityType
 * through the PinotEntityKind adapter, templateName as a string, and the optional "image" object
 * with Image. Every field in the chain is nullable, so no missing key makes a read fail. Each
 * toJson mirrors its fromJson, writing keys in RESPONSE_NAMES order and using JSON null for absent
 * values.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.KidsBillboardQuery
import com.netflix.nfgsdk.internal.graphql.data.type.PinotEntityKind
import com.netflix.nfgsdk.internal.graphql.data.type.b.getStackTraceForServerLogs

/**
 * Reads and writes the KidsBillboard response: the kids billboard's entity type, template and image.
 */
public object KidsBillboardQuery_ResponseAdapter {

  public object Data : Adapter<KidsBillboardQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("experience")

    /**
     * selectName gives the index of the next known key and skips unknown ones. Its -1 at the end
     * of the object breaks the loop.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        KidsBillboardQuery.Data {
      var _experience: KidsBillboardQuery.Experience? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null for experience gives Data(experience = null) without calling
          // Experience.fromJson.
          0 -> _experience = Experience.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return KidsBillboardQuery.Data(
        experience = _experience
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: KidsBillboardQuery.Data) {
      writer.name("experience")
      Experience.obj().nullable().toJson(writer, customScalarAdapters, value.experience)
    }
  }

  public object Experience : Adapter<KidsBillboardQuery.Experience> {
    /**
     * Positions 0, 1 and 2 match the when branches below, so keep them aligned if fields are added
     * or reordered.
     */
    public val RESPONSE_NAMES: List<String> = listOf("entityType", "templateName", "image")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        KidsBillboardQuery.Experience {
      // Stays null if the key is absent or JSON null, because nullable() keeps null away from the
      // enum adapter.
      var _entityType: PinotEntityKind? = null
      var _templateName: String? = null
      var _image: KidsBillboardQuery.Image? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // getStackTraceForServerLogs is the PinotEntityKind enum adapter
          0 -> _entityType = getStackTraceForServerLogs.nullable().fromJson(reader, customScalarAdapters)
          1 -> _templateName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _image = Image.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return KidsBillboardQuery.Experience(
        entityType = _entityType,
        templateName = _templateName,
        image = _image
      )
    }

    /**
     * Null values are written as JSON null rather than omitted, so every key is always present in
     * the output.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: KidsBillboardQuery.Experience) {
      writer.name("entityType")
      getStackTraceForServerLogs.nullable().toJson(writer, customScalarAdapters, value.entityType)
      writer.name("templateName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.templateName)
      writer.name("image")
      Image.obj().nullable().toJson(writer, customScalarAdapters, value.image)
    }
  }

  public object Image : Adapter<KidsBillboardQuery.Image> {
    /**
     * url is index 0 and trackingKey is index 1; both are optional strings.
     */
    public val RESPONSE_NAMES: List<String> = listOf("url", "trackingKey")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        KidsBillboardQuery.Image {
      // For example, {"url":"a.png"} gives Image(url = "a.png", trackingKey = null).
      var _url: String? = null
      var _trackingKey: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _trackingKey = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return KidsBillboardQuery.Image(
        url = _url,
        trackingKey = _trackingKey
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: KidsBillboardQuery.Image) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("trackingKey")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.trackingKey)
    }
  }
}
