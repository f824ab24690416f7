/*
 * Serializes a SystemMetricsLoggerDelegate input and throws IllegalStateException on any parse
 * attempt. When base is Optional.Present, it is written as a nested object through
 * PinotCapabilitiesSectionTreatmentBaseInput_InputAdapter. This is the same shape the ErrorDetails
 * adapter in this package writes, so both input types share one adapter for their base field.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.b

import com.netflix.nfgsdk.internal.graphql.data.type.adapter.PinotCapabilitiesSectionTreatmentBaseInput_InputAdapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.SystemMetricsLoggerDelegate

// Write-only adapter for an input type; fields that are absent are skipped.
object getSnapshot : Adapter<SystemMetricsLoggerDelegate> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SystemMetricsLoggerDelegate {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SystemMetricsLoggerDelegate,
  ) {
    // When base is Optional.Absent, the object gets no keys at all and the caller's wrapper
    // produces {}.
    if (value.base is Optional.Present) {
      writer.name("base")
      PinotCapabilitiesSectionTreatmentBaseInput_InputAdapter.obj().present().toJson(writer, customScalarAdapters,value.base)
    }
  }
}
