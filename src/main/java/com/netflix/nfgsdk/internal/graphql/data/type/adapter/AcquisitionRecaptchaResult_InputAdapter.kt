package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.AcquisitionRecaptchaResult

/**
 * Writes the fields of a AcquisitionRecaptchaResult into an object the caller has already opened. Optional fields
 * are written only when Present; Present(null) sends an explicit null.
 */
object AcquisitionRecaptchaResult_InputAdapter : Adapter<AcquisitionRecaptchaResult> {
  /**
   * Input types are only sent, never read from a response.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AcquisitionRecaptchaResult =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AcquisitionRecaptchaResult,
  ) {
    if (value.token is Optional.Present) {
      writer.name("token")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.token)
    }
    if (value.error is Optional.Present) {
      writer.name("error")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.error)
    }
    if (value.durationMs is Optional.Present) {
      writer.name("durationMs")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.durationMs)
    }
  }
}
