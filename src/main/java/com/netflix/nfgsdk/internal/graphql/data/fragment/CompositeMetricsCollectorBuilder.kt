/*
 * Reads and writes the BasicImage fragment model, imported as KeyedUrl, which pairs a nullable key
 * with a nullable url. fromJson and toJson delegate to read and write, which match fields by their
 * position in the private names list. The caller must already be inside the JSON object when
 * reading and must open and close it around write.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.fragment.BasicImage as KeyedUrl

public object BasicImageImpl_ResponseAdapter {
  public object BasicImage : Adapter<KeyedUrl> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): KeyedUrl = read(reader, customScalarAdapters)
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: KeyedUrl,
    ): Unit = write(writer, customScalarAdapters, value)
    public fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): KeyedUrl {
      var _key: String? = null
      var _url: String? = null
      // Neither field is required, so {"url":"a"} yields key = null and url = "a" with no error;
      // index 0 is key, 1 is url, and any other result stops the labeled loop.
      loop@ while(true) {
        when (reader.selectName(names)) {
          0 -> _key = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return KeyedUrl(
        key = _key,
        url = _url
      )
    }
    public fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: KeyedUrl,
    ) {
      // Both keys are always written, with null values written out rather than omitted.
      writer.name("key")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.key)
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
    private val names: List<String> = listOf("key", "url")
  }
}
