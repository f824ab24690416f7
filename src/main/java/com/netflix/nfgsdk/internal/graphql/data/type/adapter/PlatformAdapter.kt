/*
 * Serializes a Platform input value, which has one optional base field, into GraphQL variables
 * JSON. Deserializing it throws.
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
import com.netflix.nfgsdk.internal.graphql.data.type.Platform

public object PlatformAdapter : Adapter<Platform> {
  public override fun fromJson(reader: JsonReader, adapt: CustomScalarAdapters): Platform =
      throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    adapt: CustomScalarAdapters,
    value: Platform,
  ) {
    // An Absent base skips the key entirely, while Present(null) still writes base with JSON null
    // through nullable().
    if (value.base is Optional.Present) {
      writer.name("base")
      // obj() opens and closes the braces for the nested value, because that adapter's toJson
      // writes only field pairs.
      PinotCapabilitiesEntityTreatmentBaseInput_InputAdapter.obj().nullable().present().toJson(writer,
          adapt, value.base)
    }
  }
}
