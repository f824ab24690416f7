/*
 * Serializes an AB74220_PinotCapabilitiesPostPlayLogoEntityTreatmentInput input, whose only field
 * is base, and throws if asked to parse one. Unlike the other base adapters here, this one wraps
 * obj() in nullable(), so base can be sent three ways: omitted when Absent, "base": null when
 * Present(null), or a nested object built by
 * PinotCapabilitiesEntityTreatmentBaseInput_InputAdapter.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.b

import com.netflix.nfgsdk.internal.graphql.data.type.adapter.PinotCapabilitiesEntityTreatmentBaseInput_InputAdapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.AB74220_PinotCapabilitiesPostPlayLogoEntityTreatmentInput

// Write-only adapter for an input type; fields that are absent are skipped.
object getTag : Adapter<AB74220_PinotCapabilitiesPostPlayLogoEntityTreatmentInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AB74220_PinotCapabilitiesPostPlayLogoEntityTreatmentInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AB74220_PinotCapabilitiesPostPlayLogoEntityTreatmentInput,
  ) {
    if (value.base is Optional.Present) {
      writer.name("base")
      // Order matters: nullable() outside obj() checks for null first, so a null is written as a
      // bare JSON null rather than an empty object.
      PinotCapabilitiesEntityTreatmentBaseInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,value.base)
    }
  }
}
