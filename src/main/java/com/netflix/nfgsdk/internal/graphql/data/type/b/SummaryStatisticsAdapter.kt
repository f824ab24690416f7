/*
 * Writes SummaryStatistics as GraphQL input JSON holding just an optional "base" object, and
 * refuses to decode it.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.b

import com.netflix.nfgsdk.internal.graphql.data.type.adapter.PinotCapabilitiesSectionTreatmentBaseInput_InputAdapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.SummaryStatistics

object SummaryStatisticsAdapter : Adapter<SummaryStatistics> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SummaryStatistics {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SummaryStatistics) {
    // An Absent base writes nothing, which can leave the enclosing object empty.
    if (value.base is Optional.Present) {
      writer.name("base")
      // Unlike RetryPolicyAdapter, this chain has no nullable(), so the unwrapped base value goes
      // straight to the section treatment base adapter inside object braces.
      PinotCapabilitiesSectionTreatmentBaseInput_InputAdapter.obj().present().toJson(writer, customScalarAdapters, value.base)
    }
  }
}
