package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.NGPFriendship_FriendshipStatus

public object NGPFriendship_FriendshipStatus_ResponseAdapter : Adapter<NGPFriendship_FriendshipStatus> {
  public override fun fromJson(reader: JsonReader, adapt: CustomScalarAdapters): NGPFriendship_FriendshipStatus {
    // The value must be a JSON string. A null value makes `!!` throw NullPointerException instead
    // of reaching fromString.
    val value = reader.nextString()!!
    return NGPFriendship_FriendshipStatus.safeValueOf(value)
  }

  public override fun toJson(
    writer: JsonWriter,
    adapt: CustomScalarAdapters,
    value: NGPFriendship_FriendshipStatus,
  ) {
    writer.value(value.rawValue)
  }

  /**
   * This is the same read as fromJson, and it can be called without going through the Adapter
   * interface.
   */
  public fun readValue(reader: JsonReader, adapt: CustomScalarAdapters): NGPFriendship_FriendshipStatus {
    val value = reader.nextString()!!
    return NGPFriendship_FriendshipStatus.safeValueOf(value)
  }

  public fun writeValue(
    writer: JsonWriter,
    adapt: CustomScalarAdapters,
    value: NGPFriendship_FriendshipStatus,
  ) {
    writer.value(value.rawValue)
  }
}
