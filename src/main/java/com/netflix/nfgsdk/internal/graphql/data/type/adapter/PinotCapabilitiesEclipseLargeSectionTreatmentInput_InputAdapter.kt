package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.EclipseLargeSectionTreatmentInput

/**
 * Writes the fields of a PinotCapabilitiesEclipseLargeSectionTreatmentInput into an object the caller has already opened. Optional fields
 * are written only when Present; Present(null) sends an explicit null.
 */
object PinotCapabilitiesEclipseLargeSectionTreatmentInput_InputAdapter : Adapter<EclipseLargeSectionTreatmentInput> {
  /**
   * Input types are only sent, never read from a response.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EclipseLargeSectionTreatmentInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EclipseLargeSectionTreatmentInput,
  ) {
    if (value.base is Optional.Present) {
      writer.name("base")
      PinotCapabilitiesSectionTreatmentBaseInput_InputAdapter.obj().present().toJson(writer, customScalarAdapters, value.base)
    }
  }
}
