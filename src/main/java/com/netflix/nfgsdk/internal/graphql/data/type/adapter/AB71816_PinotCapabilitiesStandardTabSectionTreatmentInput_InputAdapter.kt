/*
 * Serializes a PinotCapabilitiesStandardTabSectionTreatmentInput as GraphQL input JSON, and
 * fromJson refuses to read one. toJson writes up to three optional fields in a fixed order: base,
 * then capabilitiesBySection, then maxTotalSections. The two object fields go through their own
 * nested adapters, and maxTotalSections is written as an Int.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.netflix.nfgsdk.internal.graphql.data.type.b.NoConnectionError

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.PinotCapabilitiesStandardTabSectionTreatmentInput

/**
 * Writes the fields of a AB71816_PinotCapabilitiesStandardTabSectionTreatmentInput into an object the caller has already opened. Optional fields
 * are written only when Present; Present(null) sends an explicit null.
 */
object AB71816_PinotCapabilitiesStandardTabSectionTreatmentInput_InputAdapter : Adapter<PinotCapabilitiesStandardTabSectionTreatmentInput> {
  /**
   * Input types are only sent, never read from a response.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PinotCapabilitiesStandardTabSectionTreatmentInput =
      throw IllegalStateException("Input type used in output position")

  /**
   * If all three fields are Absent, nothing is written and the caller's object stays empty.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PinotCapabilitiesStandardTabSectionTreatmentInput,
  ) {
    if (value.base is Optional.Present) {
      writer.name("base")
      // present() unwraps the Optional, and obj() wraps the nested adapter so that base is written
      // inside its own braces.
      PinotCapabilitiesSectionTreatmentBaseInput_InputAdapter.obj().present().toJson(writer, customScalarAdapters, value.base)
    }
    if (value.capabilitiesBySection is Optional.Present) {
      writer.name("capabilitiesBySection")
      // Here NoConnectionError acts as a nested object adapter, so its fields go into a separate
      // object under capabilitiesBySection.
      NoConnectionError.obj().present().toJson(writer, customScalarAdapters, value.capabilitiesBySection)
    }
    if (value.maxTotalSections is Optional.Present) {
      writer.name("maxTotalSections")
      // This is a scalar, so it is written as a bare JSON number with no object wrapper.
      IntAdapter.present().toJson(writer, customScalarAdapters, value.maxTotalSections)
    }
  }
}
