package com.netflix.nfgsdk.internal.graphql.data.type.b

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.trackingInfo

// Write-only adapter for an input type; fields that are absent are skipped.
object getTimeoutMs : Adapter<trackingInfo> {
  /**
   * Input objects are only ever sent, so reading one here always throws.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): trackingInfo {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: trackingInfo,
  ) {
    // "base" is the only key. If it is Absent the caller's object stays {}, and Present(null)
    // writes "base": null rather than omitting the key.
    if (value.CompositeMetrics is Optional.Present) {
      writer.name("base")
      changeHostUrl.obj().nullable().present().toJson(writer, customScalarAdapters,value.CompositeMetrics)
    }
  }
}
