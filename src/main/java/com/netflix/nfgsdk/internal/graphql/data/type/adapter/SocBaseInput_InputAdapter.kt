/*
 * Writes a CREX_PinotCapabilitiesSuggestionEntityTreatmentInput as input JSON whose only possible
 * key is base. When base is Present, the entity-treatment base-input adapter serializes it as a
 * nested object, and parsing is rejected.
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
import com.netflix.nfgsdk.internal.graphql.data.type.CREX_PinotCapabilitiesSuggestionEntityTreatmentInput

public object SocBaseInput_InputAdapter: Adapter<CREX_PinotCapabilitiesSuggestionEntityTreatmentInput> {
  /**
   * Any response parse routed here fails at runtime, so this type can only be sent, never read.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CREX_PinotCapabilitiesSuggestionEntityTreatmentInput = throw
      IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CREX_PinotCapabilitiesSuggestionEntityTreatmentInput,
  ) {
    // Absent yields an empty object, while Present writes the nested base object. There is no null
    // branch because nullable() is not applied.
    if (value.base is Optional.Present) {
      writer.name("base")
      PinotCapabilitiesEntityTreatmentBaseInput_InputAdapter.obj().present().toJson(writer,
          customScalarAdapters, value.base)
    }
  }
}
