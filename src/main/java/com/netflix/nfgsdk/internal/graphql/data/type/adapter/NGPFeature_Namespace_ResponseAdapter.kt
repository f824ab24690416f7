package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.NGPFeature_Namespace

/**
 * Reads and writes NGPFeature_Namespace as its raw schema string. A string this client does not know reads as
 * UNKNOWN__.
 */
object NGPFeature_Namespace_ResponseAdapter : Adapter<NGPFeature_Namespace> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NGPFeature_Namespace =
      NGPFeature_Namespace.fromRawValue(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: NGPFeature_Namespace,
  ) {
    writer.value(value.rawValue)
  }
}
