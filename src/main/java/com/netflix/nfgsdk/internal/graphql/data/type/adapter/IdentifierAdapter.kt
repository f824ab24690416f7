/*
 * Serializes PinotCapabilitiesAppIconBillboardEntityTreatmentInput into GraphQL variables JSON and
 * throws if asked to parse one. Its fields match those in CompositeMetricsAdapter. base goes
 * through PinotCapabilitiesEntityTreatmentBaseInput_InputAdapter and capabilitiesByButton through
 * ParseError, each wrapped in obj(), nullable() and present(). Only Present fields are written: an
 * Absent field leaves no key, while Present(null) writes JSON null.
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
import com.netflix.nfgsdk.internal.graphql.data.type.PinotCapabilitiesAppIconBillboardEntityTreatmentInput
import com.netflix.nfgsdk.internal.graphql.data.type.b.ParseError

public object IdentifierAdapter : Adapter<PinotCapabilitiesAppIconBillboardEntityTreatmentInput> {
  public override fun fromJson(reader: JsonReader, adapt: CustomScalarAdapters): PinotCapabilitiesAppIconBillboardEntityTreatmentInput =
      throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    adapt: CustomScalarAdapters,
    value: PinotCapabilitiesAppIconBillboardEntityTreatmentInput,
  ) {
    if (value.base is Optional.Present) {
      writer.name("base")
      PinotCapabilitiesEntityTreatmentBaseInput_InputAdapter.obj().nullable().present().toJson(writer,
          adapt, value.base)
    }
    if (value.capabilitiesByButton is Optional.Present) {
      writer.name("capabilitiesByButton")
      // The order of these checks sets the key order in the output: base first, then
      // capabilitiesByButton.
      ParseError.obj().nullable().present().toJson(writer,
          adapt, value.capabilitiesByButton)
    }
  }
}
