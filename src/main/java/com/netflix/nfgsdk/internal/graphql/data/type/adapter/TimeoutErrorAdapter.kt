/*
 * Maps TimeoutError to and from its rawValue as a JSON string. readValue and writeValue do the
 * same work as fromJson and toJson for callers outside the Adapter interface.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.TimeoutError

public object TimeoutErrorAdapter : Adapter<TimeoutError> {
  public override fun fromJson(reader: JsonReader, adapt: CustomScalarAdapters): TimeoutError {
    // The value must be a JSON string. A null value makes `!!` throw NullPointerException instead
    // of reaching safeValueOf.
    val value = reader.nextString()!!
    return TimeoutError.safeValueOf(value)
  }

  public override fun toJson(
    writer: JsonWriter,
    adapt: CustomScalarAdapters,
    value: TimeoutError,
  ) {
    // rawValue is the string form that fromJson reads back through safeValueOf.
    writer.value(value.rawValue)
  }

  public fun readValue(reader: JsonReader, adapt: CustomScalarAdapters): TimeoutError {
    // A JSON null here makes `!!` throw NullPointerException, just as in fromJson.
    val value = reader.nextString()!!
    return TimeoutError.safeValueOf(value)
  }

  public fun writeValue(
    writer: JsonWriter,
    adapt: CustomScalarAdapters,
    value: TimeoutError,
  ) {
    // Writes the same rawValue as toJson, so both write paths produce the same JSON.
    writer.value(value.rawValue)
  }
}
