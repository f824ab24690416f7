package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.netflix.nfgsdk.internal.graphql.data.fragment.FriendshipFields as FriendshipFieldsData
import com.netflix.nfgsdk.internal.graphql.data.type.TimeoutError
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.TimeoutErrorAdapter

/**
 * Response adapter of fragment friendshipFields on NGPPlayer { friendship { status } } (Apollo 4 shape).
 */
@Suppress("UNUSED_VARIABLE", "UNUSED_PARAMETER", "NAME_SHADOWING")
public object FriendshipFieldsImpl_ResponseAdapter {
  public object FriendshipFields : Adapter<FriendshipFieldsData> {
    public val RESPONSE_NAMES: List<String> = listOf("friendship")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FriendshipFieldsData {
      var _friendship: FriendshipFieldsData.Friendship? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _friendship = Friendship.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FriendshipFieldsData(
        friendship = _friendship ?: missingField(reader, "friendship")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: FriendshipFieldsData) {
      writer.name("friendship")
      Friendship.obj().toJson(writer, customScalarAdapters, value.friendship)
    }
  }

  public object Friendship : Adapter<FriendshipFieldsData.Friendship> {
    public val RESPONSE_NAMES: List<String> = listOf("status")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FriendshipFieldsData.Friendship {
      var _status: TimeoutError? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _status = TimeoutErrorAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FriendshipFieldsData.Friendship(
        status = _status ?: missingField(reader, "status")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: FriendshipFieldsData.Friendship) {
      writer.name("status")
      TimeoutErrorAdapter.toJson(writer, customScalarAdapters, value.status)
    }
  }
}
