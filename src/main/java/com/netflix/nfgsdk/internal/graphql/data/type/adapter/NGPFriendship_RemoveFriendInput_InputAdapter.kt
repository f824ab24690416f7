package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.NGPFriendship_RemoveFriendInput

object NGPFriendship_RemoveFriendInput_InputAdapter : Adapter<NGPFriendship_RemoveFriendInput> {
  /**
   * This input type is only ever serialised, so reading one from a response always throws.
   */
  override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): NGPFriendship_RemoveFriendInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      value: NGPFriendship_RemoveFriendInput
  ) {
    // playerId is always written. Optional fields elsewhere may be omitted, but this one cannot.
    writer.name("playerId")
    StringAdapter.toJson(writer, adapters, value.playerId)
  }
}
