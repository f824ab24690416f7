/*
 * Writes a CpuMetricsCollectorInitializer as input JSON with up to two optional object fields,
 * base and then capabilitiesByButton, each emitted only when its Optional is Present. Each value
 * passes through obj(), which opens and closes a nested JSON object around the inner adapter, and
 * through present(), which unwraps the Optional. Parsing is rejected.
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
import com.netflix.nfgsdk.internal.graphql.data.type.CpuMetricsCollectorInitializer

public object CpuMetricsCollectorInitializer_InputAdapter: Adapter<CpuMetricsCollectorInitializer> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters,
      ): CpuMetricsCollectorInitializer = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CpuMetricsCollectorInitializer,
  ) {
    // Unlike CpuMetrics_InputAdapter, this chain has no nullable() step, so this path never writes
    // a JSON null for base.
    if (value.base is Optional.Present) {
      writer.name("base")
      PinotCapabilitiesEntityTreatmentBaseInput_InputAdapter.obj().present().toJson(writer,
          customScalarAdapters, value.base)
    }
    if (value.capabilitiesByButton is Optional.Present) {
      writer.name("capabilitiesByButton")
      ParseError.obj().present().toJson(writer,
          customScalarAdapters, value.capabilitiesByButton)
    }
  }
}
