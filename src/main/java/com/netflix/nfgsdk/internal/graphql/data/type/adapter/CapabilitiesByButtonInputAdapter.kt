/*
 * Serializes a CpuFrequencyMetrics by writing only its capabilitiesByButton field, which is nested
 * through ParseError's adapter. Reading throws IllegalStateException, because this type is only
 * sent and never parsed.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.netflix.nfgsdk.internal.graphql.data.type.b.ParseError


import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.CpuFrequencyMetrics

object CapabilitiesByButtonInputAdapter : Adapter<CpuFrequencyMetrics> {
  override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): CpuFrequencyMetrics = throw
      IllegalStateException("Input type used in output position")

  override fun toJson(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      value: CpuFrequencyMetrics
  ) {
    val v_capabilitiesByButton = value.capabilitiesByButton
    // An Absent value leaves out the key and value altogether. This is different from
    // Present(null), which writes an explicit null.
    if (v_capabilitiesByButton is Optional.Present) {
      writer.name("capabilitiesByButton")
      // The wrappers run from the outside in. present() takes the value out of the Optional,
      // nullable() writes a JSON null, and obj() places the result inside an object.
      ParseError.obj().nullable().present().toJson(writer, adapters,
          v_capabilitiesByButton)
    }
  }
}
