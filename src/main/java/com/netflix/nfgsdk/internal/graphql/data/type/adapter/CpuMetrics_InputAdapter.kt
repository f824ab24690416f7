/*
 * Writes a CpuMetrics as input JSON with two optional nested-object fields, base and
 * capabilitiesByButton, in that key order. Each field is emitted only when it is Present, and
 * parsing throws.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.netflix.nfgsdk.internal.graphql.data.type.b.ParseError


import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.CpuMetrics

public object CpuMetrics_InputAdapter: Adapter<CpuMetrics> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CpuMetrics = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CpuMetrics,
  ) {
    // Present(null) yields "base": null through nullable(), while Absent omits the key, so the
    // server can tell an unset field from an explicit null.
    if (value.base is Optional.Present) {
      writer.name("base")
      PinotCapabilitiesEntityTreatmentBaseInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.base)
    }
    // The same rule applies as for base: capabilitiesByButton is written by the ParseError
    // adapter, wrapped as a nullable nested object.
    if (value.capabilitiesByButton is Optional.Present) {
      writer.name("capabilitiesByButton")
      ParseError.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.capabilitiesByButton)
    }
  }
}
