/*
 * Converts ParseResult to and from a bare JSON string for Apollo. readValue and writeValue repeat
 * fromJson and toJson step for step, so callers outside the Adapter interface get the same
 * conversion.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.ParseResult

public object ParseResultAdapter : Adapter<ParseResult> {
  public override fun fromJson(reader: JsonReader, adapt: CustomScalarAdapters): ParseResult {
    // The value must be a JSON string. A null value makes `!!` throw NullPointerException instead
    // of reaching safeValueOf.
    val value = reader.nextString()!!
    return ParseResult.safeValueOf(value)
  }

  public override fun toJson(
    writer: JsonWriter,
    adapt: CustomScalarAdapters,
    value: ParseResult,
  ) {
    writer.value(value.getParseResult())
  }

  public fun readValue(reader: JsonReader, adapt: CustomScalarAdapters): ParseResult {
    // As in fromJson, a JSON null makes `!!` throw NullPointerException before safeValueOf is
    // called.
    val value = reader.nextString()!!
    return ParseResult.safeValueOf(value)
  }

  public fun writeValue(
    writer: JsonWriter,
    adapt: CustomScalarAdapters,
    value: ParseResult,
  ) {
    // Writes the same getParseResult() string as toJson, so output from either path reads back the
    // same way.
    writer.value(value.getParseResult())
  }
}
