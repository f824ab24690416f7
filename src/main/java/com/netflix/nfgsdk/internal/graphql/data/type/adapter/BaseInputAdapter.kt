/*
 * Serializes a SpotlightSectionTreatmentInput by writing only its base field, and any attempt to
 * read one back throws IllegalStateException.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.SpotlightSectionTreatmentInput

object BaseInputAdapter : Adapter<SpotlightSectionTreatmentInput> {
  override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): SpotlightSectionTreatmentInput = throw
      IllegalStateException("Input type used in output position")

  override fun toJson(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      value: SpotlightSectionTreatmentInput
  ) {
    val v_base = value.base
    // When base is Optional.Absent, neither the name nor a value is written, so the key is missing
    // from the JSON. Present(null) still writes "base": null.
    if (v_base is Optional.Present) {
      writer.name("base")
      // present() unwraps the Optional, nullable() turns a null into JSON null, and obj() puts
      // begin/end object calls around the nested adapter.
      PinotCapabilitiesSectionTreatmentBaseInput_InputAdapter.obj().nullable().present().toJson(writer, adapters, v_base)
    }
  }
}
