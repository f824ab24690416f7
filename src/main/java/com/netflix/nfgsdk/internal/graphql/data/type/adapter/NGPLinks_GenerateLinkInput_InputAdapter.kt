package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.NGPLinksGenerateLinkInput

/**
 * Writes the fields of a NGPLinks_GenerateLinkInput into an object the caller has already opened. Optional fields
 * are written only when Present; Present(null) sends an explicit null.
 */
object NGPLinks_GenerateLinkInput_InputAdapter : Adapter<NGPLinksGenerateLinkInput> {
  /**
   * Input types are only sent, never read from a response.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NGPLinksGenerateLinkInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: NGPLinksGenerateLinkInput,
  ) {
    if (value.payload is Optional.Present) {
      writer.name("payload")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.payload)
    }
  }
}
