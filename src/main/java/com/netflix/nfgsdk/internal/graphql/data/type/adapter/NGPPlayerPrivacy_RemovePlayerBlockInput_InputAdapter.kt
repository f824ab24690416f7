package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.NGPPlayerPrivacyRemovePlayerBlockInput

/**
 * Writes the fields of a NGPPlayerPrivacy_RemovePlayerBlockInput into an object the caller has already opened. Optional fields
 * are written only when Present; Present(null) sends an explicit null.
 */
object NGPPlayerPrivacy_RemovePlayerBlockInput_InputAdapter : Adapter<NGPPlayerPrivacyRemovePlayerBlockInput> {
  /**
   * Input types are only sent, never read from a response.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NGPPlayerPrivacyRemovePlayerBlockInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: NGPPlayerPrivacyRemovePlayerBlockInput,
  ) {
    writer.name("playerId")
    StringAdapter.toJson(writer, customScalarAdapters, value.playerId)
  }
}
