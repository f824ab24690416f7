/*
 * Writes SocialDbRecord as GraphQL input JSON carrying app, OS and SDK version details, and
 * refuses to decode it. Each of the four fields is emitted only when its Optional is Present, in
 * the order appVersion, appVersionState, osVersion, sdkVersion. A Present(null) writes JSON null.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.b

import com.netflix.nfgsdk.internal.graphql.data.type.adapter.AppVersionState_ResponseAdapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.SocialDbRecord

object SocialDbRecordAdapter : Adapter<SocialDbRecord> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SocialDbRecord {
    // No reader path exists for this type, so fromJson always throws IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SocialDbRecord) {
    if (value.appVersion is Optional.Present) {
      writer.name("appVersion")
      NullableStringAdapter.present()
          .toJson(writer, customScalarAdapters, value.appVersion as (Optional.Present))
    }
    if (value.appVersionState is Optional.Present) {
      writer.name("appVersionState")
      // AppVersionState_ResponseAdapter is wrapped with nullable() so that a Present null is
      // written as JSON null without reaching it.
      AppVersionState_ResponseAdapter.nullable().present()
          .toJson(writer, customScalarAdapters, value.appVersionState as (Optional.Present))
    }
    if (value.osVersion is Optional.Present) {
      writer.name("osVersion")
      // Version strings are passed through unchanged, and no format is checked here.
      NullableStringAdapter.present()
          .toJson(writer, customScalarAdapters, value.osVersion as (Optional.Present))
    }
    if (value.sdkVersion is Optional.Present) {
      writer.name("sdkVersion")
      NullableStringAdapter.present()
          .toJson(writer, customScalarAdapters, value.sdkVersion as (Optional.Present))
    }
  }
}
