/*
 * Converts the PublicUser fragment to and from JSON with one Apollo adapter per nested class.
 * Reading goes from the outer PublicUser adapter down through PublicIdentityAdapter to
 * HandleAdapter. Each child is wrapped with obj() and nullable(), so it sees only the inside of
 * its object and a JSON null becomes a null property. Writing follows the same path and emits
 * fields in a fixed order.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.fragment.PublicUser as PublicUserData
import com.netflix.nfgsdk.internal.graphql.data.fragment.PublicUser.Handle
import com.netflix.nfgsdk.internal.graphql.data.fragment.PublicUser.PublicIdentity

object PublicUserImpl_ResponseAdapter {
  object HandleAdapter : Adapter<Handle> {
    /**
     * selectName returns a position in this list, so the order here must match the when branches
     * in fromJson.
     */
    private val RESPONSE_NAMES: List<String> = listOf("fullHandle")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Handle {
      var _fullHandle: String? = null
      // Reads fields until selectName returns something other than a known index; a key seen twice
      // keeps its last value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _fullHandle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return Handle(
        fullHandle = _fullHandle
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Handle
    ) {
      // Writes only the field name and value; the enclosing braces come from the obj() wrapper
      // that callers apply.
      writer.name("fullHandle")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.fullHandle)
    }
  }

  object PublicIdentityAdapter : Adapter<PublicIdentity> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename", "handle")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PublicIdentity {
      var __typename: String? = null
      var handle: Handle? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> handle =
              HandleAdapter.obj().nullable().fromJson(reader,
                  customScalarAdapters)
          else -> break
        }
      }
      return PublicIdentity(
        __typename = __typename ?: missingField(reader, "__typename"),
        handle = handle
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PublicIdentity
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("handle")
      HandleAdapter.obj().nullable().toJson(writer,
          customScalarAdapters, value.handle)
    }
  }

  object PublicUser : Adapter<PublicUserData> {
    private val RESPONSE_NAMES: List<String> = listOf("id", "publicIdentity")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PublicUserData {
      var id: String? = null
      var publicIdentity: PublicIdentity? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> publicIdentity =
              PublicIdentityAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PublicUserData(
        id = id ?: missingField(reader, "id"),
        publicIdentity = publicIdentity
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PublicUserData
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("publicIdentity")
      PublicIdentityAdapter.obj().nullable().toJson(writer,
          customScalarAdapters, value.publicIdentity)
    }
  }
}
