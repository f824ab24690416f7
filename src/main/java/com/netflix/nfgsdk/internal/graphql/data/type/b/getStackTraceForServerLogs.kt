package com.netflix.nfgsdk.internal.graphql.data.type.b

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.PreferredLanguageReset

// Maps the enum to and from its raw string value.
object getStackTraceForServerLogs : Adapter<PreferredLanguageReset> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PreferredLanguageReset {
    // The !! turns a JSON null into a NullPointerException instead of returning an enum value. A
    // nullable field needs a nullable() wrapper around this adapter.
    val __value = reader.nextString()!!
    return PreferredLanguageReset.getMetric.putMetric(__value)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PreferredLanguageReset,
  ) {
    // Writes the raw string held by the enum. For a round trip to work, the lookup in fromJson
    // must map this string back to the same value.
    writer.value(value.CompositeMetrics)
  }
}
