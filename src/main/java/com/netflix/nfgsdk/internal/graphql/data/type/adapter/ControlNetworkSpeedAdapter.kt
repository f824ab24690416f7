/*
 * Writes an InGameConfigCustomContextKeyValuePair as the key and value fields of a JSON object for
 * GraphQL variables, and parsing throws. Each field is written only when it is Present, so an
 * Absent key or value is left out of the JSON rather than sent as null.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.InGameConfigCustomContextKeyValuePair

public object ControlNetworkSpeedAdapter : Adapter<InGameConfigCustomContextKeyValuePair> {
  public override fun fromJson(reader: JsonReader, adapt: CustomScalarAdapters): InGameConfigCustomContextKeyValuePair
      = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    adapt: CustomScalarAdapters,
    value: InGameConfigCustomContextKeyValuePair,
  ) {
    if (value.key is Optional.Present) {
      writer.name("key")
      // The cast is needed because present() takes an Optional.Present. A Present holding null
      // still writes the key, with JSON null as its value.
      NullableStringAdapter.present().toJson(writer, adapt, value.key as Optional.Present<String?>)
    }
    if (value.value is Optional.Present) {
      writer.name("value")
      NullableStringAdapter.present().toJson(writer, adapt, value.value as Optional.Present<String?>)
    }
  }
}
