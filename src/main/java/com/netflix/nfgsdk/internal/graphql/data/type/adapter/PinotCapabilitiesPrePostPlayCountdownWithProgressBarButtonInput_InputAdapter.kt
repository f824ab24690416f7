package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.MobileConnection
import com.netflix.nfgsdk.internal.graphql.data.type.b.LoggingSchemaAdapter

/**
 * Writes the fields of a PinotCapabilitiesPrePostPlayCountdownWithProgressBarButtonInput into an object the caller has already opened. Optional fields
 * are written only when Present; Present(null) sends an explicit null.
 */
object PinotCapabilitiesPrePostPlayCountdownWithProgressBarButtonInput_InputAdapter : Adapter<MobileConnection> {
  /**
   * Input types are only sent, never read from a response.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MobileConnection =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MobileConnection,
  ) {
    if (value.base is Optional.Present) {
      writer.name("base")
      LoggingSchemaAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.base)
    }
  }
}
