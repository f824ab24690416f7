package com.netflix.nfgsdk.internal.graphql.data.type.b

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.SummaryBaseInput

/**
 * Adapter for SummaryBaseInput, which only goes out in requests.
 */
object RetryPolicyAdapter : Adapter<SummaryBaseInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SummaryBaseInput {
    // SummaryBaseInput is only written, so decoding always throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SummaryBaseInput) {
    // base is written only when Present, so an Absent base writes no fields. Present(null) writes
    // an explicit null through nullable().
    if (value.base is Optional.Present) {
      writer.name("base")
      SummaryBaseAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.base as (Optional.Present))
    }
  }
}
