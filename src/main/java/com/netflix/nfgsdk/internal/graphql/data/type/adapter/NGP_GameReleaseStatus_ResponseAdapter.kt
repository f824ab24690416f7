package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.GameReleaseStatus

/**
 * Reads and writes NGP_GameReleaseStatus as its raw schema string. A string this client does not know reads as
 * UNKNOWN__.
 */
object NGP_GameReleaseStatus_ResponseAdapter : Adapter<GameReleaseStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GameReleaseStatus =
      GameReleaseStatus.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GameReleaseStatus,
  ) {
    writer.value(value.rawValue)
  }
}
