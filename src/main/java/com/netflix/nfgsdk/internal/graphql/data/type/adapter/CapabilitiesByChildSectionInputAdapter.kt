/*
 * Serializes a Utilities value by writing only its capabilitiesByChildSection field, nested
 * through NoConnectionError's adapter. Reads throw IllegalStateException, so this adapter is used
 * only when a request is built.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.netflix.nfgsdk.internal.graphql.data.type.b.NoConnectionError

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.Utilities

object CapabilitiesByChildSectionInputAdapter : Adapter<Utilities> {
  override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): Utilities = throw
      IllegalStateException("Input type used in output position")

  override fun toJson(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      value: Utilities
  ) {
    val v_capabilitiesByChildSection = value.capabilitiesByChildSection
    // If the field is Absent, nothing is emitted for it, and the name is written only when a value
    // follows it.
    if (v_capabilitiesByChildSection is Optional.Present) {
      writer.name("capabilitiesByChildSection")
      // Unlike BaseInputAdapter and CapabilitiesByButtonInputAdapter, this chain has no
      // nullable(), so the wrapped value must be non-null. A Present field always writes a
      // complete nested object.
      NoConnectionError.obj().present().toJson(writer, adapters,
          v_capabilitiesByChildSection)
    }
  }
}
