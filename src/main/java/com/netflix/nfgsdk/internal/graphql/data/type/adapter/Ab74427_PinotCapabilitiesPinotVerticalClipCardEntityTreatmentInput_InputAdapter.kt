package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.netflix.nfgsdk.internal.graphql.data.type.b.ParseError

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.Sysconf

/**
 * Writes the fields of a Ab74427_PinotCapabilitiesPinotVerticalClipCardEntityTreatmentInput into an object the caller has already opened. Optional fields
 * are written only when Present; Present(null) sends an explicit null.
 */
object Ab74427_PinotCapabilitiesPinotVerticalClipCardEntityTreatmentInput_InputAdapter : Adapter<Sysconf> {
  /**
   * Input types are only sent, never read from a response.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Sysconf =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Sysconf,
  ) {
    if (value.maturityLevel is Optional.Present) {
      writer.name("maturityLevel")
      PinotCapabilitiesEntityTreatmentBaseInput_InputAdapter.obj().present().toJson(writer, customScalarAdapters, value.maturityLevel)
    }
    if (value.capabilitiesByButton is Optional.Present) {
      writer.name("capabilitiesByButton")
      ParseError.obj().present().toJson(writer, customScalarAdapters, value.capabilitiesByButton)
    }
  }
}
