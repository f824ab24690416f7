/*
 * Writes HistogramBucket values as GraphQL input JSON and rejects any attempt to decode one.
 * toJson emits only name/value pairs, so the caller must already have opened the enclosing JSON
 * object. The single "base" key appears only when its Optional is Present.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.b

import com.netflix.nfgsdk.internal.graphql.data.type.adapter.PinotCapabilitiesEntityTreatmentBaseInput_InputAdapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.HistogramBucket

object HistogramBucketAdapter : Adapter<HistogramBucket> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HistogramBucket {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HistogramBucket) {
    if (value.base is Optional.Present) {
      writer.name("base")
      // obj() wraps the entity treatment base input adapter in its own object braces, and
      // present() unwraps the Optional.Present before writing.
      PinotCapabilitiesEntityTreatmentBaseInput_InputAdapter.obj().present().toJson(writer, customScalarAdapters, value.base)
    }
  }
}
