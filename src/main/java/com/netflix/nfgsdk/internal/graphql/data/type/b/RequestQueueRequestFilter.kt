/*
 * Serializes a RemovedContext request input. It has an optional base object, an optional
 * capabilitiesByButton object filled by ParseError, and an optional maxTotalButtons integer,
 * written in that order when Present. Parsing throws.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.b

import com.netflix.nfgsdk.internal.graphql.data.type.adapter.PinotCapabilitiesEntityTreatmentBaseInput_InputAdapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.RemovedContext
import com.apollographql.apollo.api.IntAdapter

object RequestQueueRequestFilter: Adapter<RemovedContext> {
  override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): RemovedContext {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    adapters: CustomScalarAdapters,
    `value`: RemovedContext,
  ) {
    // There is no nullable() here, so base is either omitted or written as an object.
    if (value.base is Optional.Present) {
      writer.name("base")
      PinotCapabilitiesEntityTreatmentBaseInput_InputAdapter.obj().present().toJson(writer,
          adapters, value.base)
    }
    if (value.capabilitiesByButton is Optional.Present) {
      writer.name("capabilitiesByButton")
      ParseError.obj().present().toJson(writer,
          adapters, value.capabilitiesByButton)
    }
    // IntAdapter has no nullable() wrapper, so maxTotalButtons can be left out but never sent as
    // null. Present(3) writes "maxTotalButtons":3.
    if (value.maxTotalButtons is Optional.Present) {
      writer.name("maxTotalButtons")
      IntAdapter.present().toJson(writer, adapters,
          value.maxTotalButtons)
    }
  }
}
