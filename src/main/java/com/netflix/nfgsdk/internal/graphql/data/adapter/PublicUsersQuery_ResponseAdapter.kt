/*
 * Converts the public-users query result between JSON and its model classes. Data reads an
 * optional list of buffered objects, one per looked-up user. For each entry, NgpPublicUser reads
 * __typename, rewinds, and uses the exact type name to choose a single reader: the shared
 * PublicUser fragment adapter or one of the two error adapters. Both error adapters read a
 * required userId and an optional LocalizedDescription. toJson writes __typename, then the fields
 * of whichever part is set, into one object per entry.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.PublicUsersQuery
import com.netflix.nfgsdk.internal.graphql.data.fragment.PublicUserImpl_ResponseAdapter

/**
 * Reads and writes the PublicUsers response: one outcome per looked-up player id.
 */
public object PublicUsersQuery_ResponseAdapter {

  public object Data : Adapter<PublicUsersQuery.Data> {
    /**
     * Index 0 from selectName is the only handled case; any other name is skipped, and the end of
     * the object ends the loop.
     */
    public val RESPONSE_NAMES: List<String> = listOf("ngpPublicUsers")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PublicUsersQuery.Data {
      var _ngpPublicUsers: List<PublicUsersQuery.NgpPublicUser>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each outcome, so NgpPublicUser can rewind after reading __typename.
          0 -> _ngpPublicUsers = NgpPublicUser.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If ngpPublicUsers is absent or JSON null, Data holds a null list rather than failing.
      return PublicUsersQuery.Data(
        ngpPublicUsers = _ngpPublicUsers
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: PublicUsersQuery.Data) {
      writer.name("ngpPublicUsers")
      // Written with the same obj(true) chain as it is read, so each entry's __typename and
      // fragment fields stay in one object.
      NgpPublicUser.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.ngpPublicUsers)
    }
  }

  public object NgpPublicUser : Adapter<PublicUsersQuery.NgpPublicUser> {
    /**
     * The first pass only looks for __typename; fields of the chosen type are read after the
     * rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PublicUsersQuery.NgpPublicUser {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws when __typename is absent, so the statement aborts the read. Because
      // missingField never returns, __typename is treated as a non-null String in the when and the
      // constructor below.
      __typename ?: missingField(reader, "__typename")
      // The object is read again for the fragment its type name selects.
      reader.rewind()
      var _onNGPPublicUser: com.netflix.nfgsdk.internal.graphql.data.fragment.PublicUser? = null
      var _onNotFound: PublicUsersQuery.OnNGPPublicUserNotFoundError? = null
      var _onLookup: PublicUsersQuery.OnNGPPublicUserLookupError? = null
      // Matches the exact type name, so at most one part is filled. Any other name, for example a
      // type added later to the schema, leaves all three parts null and the entry is still
      // returned with only __typename.
      when (__typename) {
        "NGPPublicUser" ->
          _onNGPPublicUser = PublicUserImpl_ResponseAdapter.PublicUser.fromJson(reader, customScalarAdapters)
        "NGPPublicUserNotFoundError" ->
          _onNotFound = OnNGPPublicUserNotFoundError.fromJson(reader, customScalarAdapters)
        "NGPPublicUserLookupError" ->
          _onLookup = OnNGPPublicUserLookupError.fromJson(reader, customScalarAdapters)
      }
      // Exactly one of the three parts is non-null for a known type name; callers have to check
      // which one.
      return PublicUsersQuery.NgpPublicUser(
        __typename = __typename,
        onNGPPublicUser = _onNGPPublicUser,
        onNGPPublicUserNotFoundError = _onNotFound,
        onNGPPublicUserLookupError = _onLookup
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: PublicUsersQuery.NgpPublicUser) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Each part that is present writes its fields directly after __typename; no braces are added
      // here, because obj(true) in Data supplies them.
      value.onNGPPublicUser?.let { PublicUserImpl_ResponseAdapter.PublicUser.toJson(writer, customScalarAdapters, it) }
      value.onNGPPublicUserNotFoundError?.let { OnNGPPublicUserNotFoundError.toJson(writer, customScalarAdapters, it) }
      value.onNGPPublicUserLookupError?.let { OnNGPPublicUserLookupError.toJson(writer, customScalarAdapters, it) }
    }
  }

  public object OnNGPPublicUserNotFoundError : Adapter<PublicUsersQuery.OnNGPPublicUserNotFoundError> {
    /**
     * Both error types select the same two names, in the same order, and share
     * LocalizedDescription.
     */
    public val RESPONSE_NAMES: List<String> = listOf("userId", "localizedDescription")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PublicUsersQuery.OnNGPPublicUserNotFoundError {
      var _userId: String? = null
      var _localizedDescription: PublicUsersQuery.LocalizedDescription? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _userId = StringAdapter.fromJson(reader, customScalarAdapters)
          // localizedDescription may be JSON null or absent, and then it stays null; if present,
          // it must be an object.
          1 -> _localizedDescription = LocalizedDescription.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // userId is required; without it, missingField throws and this entry cannot be built.
      return PublicUsersQuery.OnNGPPublicUserNotFoundError(
        userId = _userId ?: missingField(reader, "userId"),
        localizedDescription = _localizedDescription
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: PublicUsersQuery.OnNGPPublicUserNotFoundError) {
      writer.name("userId")
      StringAdapter.toJson(writer, customScalarAdapters, value.userId)
      writer.name("localizedDescription")
      LocalizedDescription.obj().nullable().toJson(writer, customScalarAdapters, value.localizedDescription)
    }
  }

  public object OnNGPPublicUserLookupError : Adapter<PublicUsersQuery.OnNGPPublicUserLookupError> {
    public val RESPONSE_NAMES: List<String> = listOf("userId", "localizedDescription")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PublicUsersQuery.OnNGPPublicUserLookupError {
      var _userId: String? = null
      var _localizedDescription: PublicUsersQuery.LocalizedDescription? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _userId = StringAdapter.fromJson(reader, customScalarAdapters)
          // Same reading rules as the not-found error: the value is nullable here, and the
          // description object is read with obj() because it is never rewound.
          1 -> _localizedDescription = LocalizedDescription.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing userId throws here just as it does for the not-found error.
      return PublicUsersQuery.OnNGPPublicUserLookupError(
        userId = _userId ?: missingField(reader, "userId"),
        localizedDescription = _localizedDescription
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: PublicUsersQuery.OnNGPPublicUserLookupError) {
      writer.name("userId")
      StringAdapter.toJson(writer, customScalarAdapters, value.userId)
      writer.name("localizedDescription")
      LocalizedDescription.obj().nullable().toJson(writer, customScalarAdapters, value.localizedDescription)
    }
  }

  public object LocalizedDescription : Adapter<PublicUsersQuery.LocalizedDescription> {
    public val RESPONSE_NAMES: List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PublicUsersQuery.LocalizedDescription {
      var _value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // value accepts JSON null; a description object without a value gives null.
          0 -> _value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PublicUsersQuery.LocalizedDescription(
        value = _value
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: PublicUsersQuery.LocalizedDescription) {
      // A null value is written as JSON null, so the value key is always present.
      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }
}
