/*
 * Serializes a SeveredForVppa request input whose only field is base, written as an object through
 * the entity-treatment base adapter. Reading is refused. The fields go out without braces of their
 * own, so an enclosing obj() has to supply them.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.b

import com.netflix.nfgsdk.internal.graphql.data.type.adapter.PinotCapabilitiesEntityTreatmentBaseInput_InputAdapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.SeveredForVppa

object RequestMethod: Adapter<SeveredForVppa> {
  override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): SeveredForVppa {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    adapters: CustomScalarAdapters,
    `value`: SeveredForVppa,
  ) {
    // Unlike GameSdkVersionAdapter, this chain includes nullable(), so Present(null) sends
    // "base":null while Absent omits the key.
    if (value.base is Optional.Present) {
      writer.name("base")
      PinotCapabilitiesEntityTreatmentBaseInput_InputAdapter.obj().nullable().present().toJson(writer,
          adapters, value.base)
    }
  }
}
