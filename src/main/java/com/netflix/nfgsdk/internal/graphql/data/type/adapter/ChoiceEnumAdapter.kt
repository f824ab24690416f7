package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.ChoiceEnum

object ChoiceEnumAdapter : Adapter<ChoiceEnum> {
  /**
   * A JSON null fails the !! with a NullPointerException. Mapping the string to a constant is left
   * to safeValueOf.
   */
  override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): ChoiceEnum =
      ChoiceEnum.safeValueOf(reader.nextString()!!)

  override fun toJson(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      value: ChoiceEnum
  ) {
    writer.value(value.rawValue)
  }
}
