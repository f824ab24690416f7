package com.netflix.nfgsdk.internal.graphql.data.type.b

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.HistogramBaseInput

/**
 * Adapter for HistogramBaseInput, which only goes out in requests.
 */
object TagAdapter : Adapter<HistogramBaseInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HistogramBaseInput {
    // HistogramBaseInput is only written, so reading it from JSON always throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HistogramBaseInput) {
    // The key appears only for Present, so an Absent base writes no fields. Present(null) writes
    // null via nullable().
    if (value.base is Optional.Present) {
      writer.name("base")
      HistogramBaseAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.base as (Optional.Present))
    }
  }
}
