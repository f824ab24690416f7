package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.netflix.nfgsdk.internal.graphql.data.type.b.RequestAdapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.GrowthPlayerSupportUrlInput

/**
 * Writes the fields of a GrowthPlayerSupportUrlInput into an object the caller has already opened. Optional fields
 * are written only when Present; Present(null) sends an explicit null.
 */
object GrowthPlayerSupportUrlInput_InputAdapter : Adapter<GrowthPlayerSupportUrlInput> {
  /**
   * Input types are only sent, never read from a response.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GrowthPlayerSupportUrlInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GrowthPlayerSupportUrlInput,
  ) {
    writer.name("gameId")
    IntAdapter.toJson(writer, customScalarAdapters, value.gameId)
    if (value.appVersion is Optional.Present) {
      writer.name("appVersion")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.appVersion)
    }
    if (value.sdkVersion is Optional.Present) {
      writer.name("sdkVersion")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.sdkVersion)
    }
    if (value.metadata is Optional.Present) {
      writer.name("metadata")
      RequestAdapter.obj().list().present().toJson(writer, customScalarAdapters, value.metadata)
    }
  }
}
