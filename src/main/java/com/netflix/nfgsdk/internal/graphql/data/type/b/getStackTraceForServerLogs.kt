/*
 * Converts PinotEntityKind to and from its raw string: toJson writes value.rawValue, and fromJson
 * reads a string and resolves it with PinotEntityKind.safeValueOf.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.b

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.PinotEntityKind

// Maps the enum to and from its raw string value.
object getStackTraceForServerLogs : Adapter<PinotEntityKind> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PinotEntityKind {
    // The !! throws NullPointerException if the reader yields null, so a JSON null here fails
    // rather than reaching safeValueOf.
    val __value = reader.nextString()!!
    return PinotEntityKind.safeValueOf(__value)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PinotEntityKind,
  ) {
    writer.value(value.rawValue)
  }
}
