/*
 * Serializes a WifiConnection input as up to two nested objects, base and capabilitiesByButton,
 * and throws if asked to parse one. Each field is written only when it is Optional.Present,
 * through obj() so that the field adapter's pairs land inside their own braces. base uses
 * PinotCapabilitiesEntityTreatmentBaseInput_InputAdapter and capabilitiesByButton uses ParseError.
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
import com.netflix.nfgsdk.internal.graphql.data.type.WifiConnection

// Write-only adapter for an input type; fields that are absent are skipped.
object getSequenceNumber : Adapter<WifiConnection> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WifiConnection {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: WifiConnection,
  ) {
    if (value.base is Optional.Present) {
      writer.name("base")
      PinotCapabilitiesEntityTreatmentBaseInput_InputAdapter.obj().present().toJson(writer, customScalarAdapters,value.base)
    }
    // This check is independent of base: with base absent and this field present, the output is
    // {"capabilitiesByButton":{...}} with no "base" key.
    if (value.capabilitiesByButton is Optional.Present) {
      writer.name("capabilitiesByButton")
      ParseError.obj().present().toJson(writer, customScalarAdapters,value.capabilitiesByButton)
    }
  }
}
