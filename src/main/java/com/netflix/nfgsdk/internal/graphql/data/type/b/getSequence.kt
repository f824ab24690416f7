/*
 * Serializes an ErrorDetails input, whose only written field is base, and throws
 * IllegalStateException if asked to parse one. When base is Optional.Present, its value is written
 * under "base" as a nested object through PinotCapabilitiesSectionTreatmentBaseInput_InputAdapter;
 * when it is absent, the surrounding object gets no key.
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
import com.netflix.nfgsdk.internal.graphql.data.type.ErrorDetails

// Write-only adapter for an input type; fields that are absent are skipped.
object getSequence : Adapter<ErrorDetails> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ErrorDetails {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ErrorDetails,
  ) {
    if (value.base is Optional.Present) {
      writer.name("base")
      // obj() opens and closes the nested object around the inner adapter's pairs. Without
      // nullable() there is no branch that writes a JSON null for base.
      PinotCapabilitiesSectionTreatmentBaseInput_InputAdapter.obj().present().toJson(writer, customScalarAdapters,value.base)
    }
  }
}
