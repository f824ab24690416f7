/*
 * Writes a JsonSerializer value as GraphQL input JSON, emitting the optional base and
 * capabilitiesByButton fields as nested objects only when they are Present, with base first. Both
 * chains omit nullable(), matching CpuMetricsCollectorInitializer_InputAdapter rather than
 * CpuMetrics_InputAdapter.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.netflix.nfgsdk.internal.graphql.data.type.b.ParseError

import com.netflix.nfgsdk.internal.graphql.data.type.b.CpuMetrics

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.JsonSerializer

public object NetlixAppState_InputAdapter: Adapter<JsonSerializer> {
  /**
   * Only serialization is supported, so a parse through this adapter fails at once.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      JsonSerializer = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: JsonSerializer,
  ) {
    if (value.base is Optional.Present) {
      writer.name("base")
      PinotCapabilitiesEntityTreatmentBaseInput_InputAdapter.obj().present().toJson(writer,
          customScalarAdapters, value.base)
    }
    // capabilitiesByButton is serialized by ParseError wrapped with obj() and present(). When both
    // fields are Absent, the output object has no keys.
    if (value.capabilitiesByButton is Optional.Present) {
      writer.name("capabilitiesByButton")
      ParseError.obj().present().toJson(writer,
          customScalarAdapters, value.capabilitiesByButton)
    }
  }
}
