package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.netflix.nfgsdk.internal.graphql.data.type.b.getStackTraceForServerLogs

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.MaturityLevel

/**
 * Writes the fields of a PinotCapabilitiesEntityTreatmentBaseInput into an object the caller has already opened. Optional fields
 * are written only when Present; Present(null) sends an explicit null.
 */
object PinotCapabilitiesEntityTreatmentBaseInput_InputAdapter : Adapter<MaturityLevel> {
  /**
   * Input types are only sent, never read from a response.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MaturityLevel =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MaturityLevel,
  ) {
    if (value.canHandleEntityKinds is Optional.Present) {
      writer.name("canHandleEntityKinds")
      getStackTraceForServerLogs.list().present().toJson(writer, customScalarAdapters, value.canHandleEntityKinds)
    }
  }
}
