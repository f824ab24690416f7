package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.UiLocale

/**
 * Writes the fields of a PinotCapabilitiesSectionTreatmentBaseInput into an object the caller has already opened. Optional fields
 * are written only when Present; Present(null) sends an explicit null.
 */
object PinotCapabilitiesSectionTreatmentBaseInput_InputAdapter : Adapter<UiLocale> {
  /**
   * Input types are only sent, never read from a response.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UiLocale =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UiLocale,
  ) {
    if (value.capabilitiesByEntityTreatment is Optional.Present) {
      writer.name("capabilitiesByEntityTreatment")
      PinotEntitiesInputAdapter.obj().present().toJson(writer, customScalarAdapters, value.capabilitiesByEntityTreatment)
    }
    if (value.maxTotalEntities is Optional.Present) {
      writer.name("maxTotalEntities")
      IntAdapter.present().toJson(writer, customScalarAdapters, value.maxTotalEntities)
    }
  }
}
