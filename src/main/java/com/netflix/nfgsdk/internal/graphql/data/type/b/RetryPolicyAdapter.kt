/*
 * Serializes the button section treatment input by writing its optional "base" object, and leaves
 * the surrounding braces to the caller.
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
import com.netflix.nfgsdk.internal.graphql.data.type.AB74220_PinotCapabilitiesButtonSectionTreatmentInput

/**
 * Adapter for AB74220_PinotCapabilitiesButtonSectionTreatmentInput, which only goes out in requests.
 */
object RetryPolicyAdapter : Adapter<AB74220_PinotCapabilitiesButtonSectionTreatmentInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AB74220_PinotCapabilitiesButtonSectionTreatmentInput {
    // AB74220_PinotCapabilitiesButtonSectionTreatmentInput is only written, so decoding always throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AB74220_PinotCapabilitiesButtonSectionTreatmentInput) {
    // An Absent base omits the key entirely. Only Present values, including Present(null), produce
    // output.
    if (value.base is Optional.Present) {
      writer.name("base")
      // obj() wraps the section treatment base adapter in object braces, nullable() lets a
      // Present(null) be written as JSON null, and present() unwraps the Optional.
      // SummaryStatisticsAdapter uses the same base adapter without nullable().
      PinotCapabilitiesSectionTreatmentBaseInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.base)
    }
  }
}
