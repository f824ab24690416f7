/*
 * Serializes a GameSdkVersion request input as GraphQL JSON. It writes only its base field, and
 * only when that Optional is Present. Reading is refused because the type only goes out in
 * requests. The fields are written without braces of their own, so the object form needs an obj()
 * wrapper around this adapter.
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
import com.netflix.nfgsdk.internal.graphql.data.type.GameSdkVersion

object GameSdkVersionAdapter: Adapter<GameSdkVersion> {
  override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): GameSdkVersion {
    // Any attempt to parse this type from a response fails at once, so it must never be registered
    // for a response field.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    adapters: CustomScalarAdapters,
    `value`: GameSdkVersion,
  ) {
    // If base is Absent, the key is left out entirely. There is no nullable() in the chain, so a
    // Present base always holds an object and base: null is never written. For example, base =
    // Optional.Absent produces no output, which an obj() wrapper turns into {}.
    if (value.base is Optional.Present) {
      writer.name("base")
      PinotCapabilitiesEntityTreatmentBaseInput_InputAdapter.obj().present().toJson(writer,
          adapters, value.base)
    }
  }
}
