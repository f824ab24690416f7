/*
 * Converts the GrowthPlayerSupportUrl response between JSON and model objects. Data handles the
 * top-level growthPlayerSupportUrl object and passes its contents to GrowthPlayerSupportUrl, which
 * holds a single url. Both levels are optional, so a missing or null value yields null rather than
 * an error.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.GrowthPlayerSupportUrlMutation

/**
 * Reads and writes the GrowthPlayerSupportUrl response. url is an unmapped custom scalar, so it is
 * read as whatever JSON value the server sent (normally a string).
 */
public object GrowthPlayerSupportUrlMutation_ResponseAdapter {
  public object Data : Adapter<GrowthPlayerSupportUrlMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("growthPlayerSupportUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GrowthPlayerSupportUrlMutation.Data {
      var _growthPlayerSupportUrl: GrowthPlayerSupportUrlMutation.GrowthPlayerSupportUrl? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() returns null for a JSON null without entering
          // GrowthPlayerSupportUrl.fromJson, and obj() consumes the braces around its fields.
          0 -> _growthPlayerSupportUrl = GrowthPlayerSupportUrl.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return GrowthPlayerSupportUrlMutation.Data(growthPlayerSupportUrl = _growthPlayerSupportUrl)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: GrowthPlayerSupportUrlMutation.Data) {
      writer.name("growthPlayerSupportUrl")
      GrowthPlayerSupportUrl.obj().nullable().toJson(writer, customScalarAdapters,
          value.growthPlayerSupportUrl)
    }
  }

  public object GrowthPlayerSupportUrl : Adapter<GrowthPlayerSupportUrlMutation.GrowthPlayerSupportUrl> {
    public val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GrowthPlayerSupportUrlMutation.GrowthPlayerSupportUrl {
      // This is typed Any? because NullableAnyAdapter keeps whatever JSON value arrives. Callers
      // must check its runtime type before treating it as a string.
      var _url: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A string stays a String, but an object or array is returned in its generic parsed
          // form.
          0 -> _url = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GrowthPlayerSupportUrlMutation.GrowthPlayerSupportUrl(url = _url)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: GrowthPlayerSupportUrlMutation.GrowthPlayerSupportUrl) {
      writer.name("url")
      // The value is written back with the same untyped adapter, so it keeps the JSON shape it was
      // read with.
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }
}
