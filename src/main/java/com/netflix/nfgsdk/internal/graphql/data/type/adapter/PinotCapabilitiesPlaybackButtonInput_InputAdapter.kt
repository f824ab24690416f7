package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.netflix.nfgsdk.internal.graphql.data.type.b.LoggingSchemaAdapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.TraceEventFormatTypeX

/**
 * Writes the fields of a PinotCapabilitiesPlaybackButtonInput into an object the caller has already opened. Optional fields
 * are written only when Present; Present(null) sends an explicit null.
 */
object PinotCapabilitiesPlaybackButtonInput_InputAdapter : Adapter<TraceEventFormatTypeX> {
  /**
   * Input types are only sent, never read from a response.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TraceEventFormatTypeX =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TraceEventFormatTypeX,
  ) {
    if (value.loggingSchema is Optional.Present) {
      writer.name("loggingSchema")
      LoggingSchemaAdapter.obj().present().toJson(writer, customScalarAdapters, value.loggingSchema)
    }
  }
}
