/*
 * Maps a StringBackedValue to and from a bare JSON string. Reading passes the string to
 * StringBackedValue.Companion.safeValueOf, and writing emits the value's rawValue.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.b

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.StringBackedValue

object ProcFileReader: Adapter<StringBackedValue> {
  /**
   * A JSON null fails on !! before it reaches safeValueOf; toJson writes rawValue back unchanged.
   */
  override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): StringBackedValue =
      StringBackedValue.Companion.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    adapters: CustomScalarAdapters,
    `value`: StringBackedValue,
  ) {
    // No name is written here, so when the value sits inside an object, the caller must write its
    // key first.
    writer.value(value.rawValue)
  }
}
