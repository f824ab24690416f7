/*
 * Writes HttpClientStack as a single required playerId field for GraphQL variables. fromJson
 * throws because the type is used only as input.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.HttpClientStack

public object PlayerMarkerAdapter : Adapter<HttpClientStack> {
  public override fun fromJson(reader: JsonReader, adapt: CustomScalarAdapters): HttpClientStack =
      throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    adapt: CustomScalarAdapters,
    value: HttpClientStack,
  ) {
    // playerId is not Optional, so it is always written, and StringAdapter needs a non-null
    // String.
    writer.name("playerId")
    StringAdapter.toJson(writer, adapt, value.playerId)
  }
}
