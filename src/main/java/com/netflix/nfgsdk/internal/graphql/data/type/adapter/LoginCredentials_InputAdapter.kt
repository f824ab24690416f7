package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.LoginCredentials

/**
 * Writes the fields of a LoginCredentials into an object the caller has already opened. Optional fields
 * are written only when Present; Present(null) sends an explicit null.
 */
object LoginCredentials_InputAdapter : Adapter<LoginCredentials> {
  /**
   * Input types are only sent, never read from a response.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoginCredentials =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LoginCredentials,
  ) {
    writer.name("userLoginId")
    StringAdapter.toJson(writer, customScalarAdapters, value.userLoginId)
    writer.name("password")
    StringAdapter.toJson(writer, customScalarAdapters, value.password)
    if (value.countryCode is Optional.Present) {
      writer.name("countryCode")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.countryCode)
    }
  }
}
