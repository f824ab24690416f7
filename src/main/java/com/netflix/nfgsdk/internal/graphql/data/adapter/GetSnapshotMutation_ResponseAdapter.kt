/*
 * Converts the GetSnapshot response between JSON and GetSnapshotMutation models. Data reads the
 * top-level "snapshot" object through Snapshot. Snapshot reads a typename string and two nested
 * optional objects: "friend" through Friend and "snapshot" through Error. Each fromJson collects
 * fields in any order until its object ends and then builds the model. Each toJson writes the same
 * keys back in a fixed order. Only typename is required; every other field may be absent or null.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.GetSnapshotMutation

/** Reads and writes the GetSnapshot response. */
public object GetSnapshotMutation_ResponseAdapter {
  public object Data : Adapter<GetSnapshotMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("snapshot")

    /**
     * selectName returns the position of the next known key in RESPONSE_NAMES and skips unknown
     * keys. It returns -1 once the object has no more keys, which breaks the loop.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSnapshotMutation.Data {
      // Stays null when the key is missing, which the nullable field allows.
      var _snapshot: GetSnapshotMutation.Snapshot? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() reads the braces around the nested fields, and nullable() turns a JSON null into
          // a null Snapshot without calling Snapshot.fromJson.
          0 -> _snapshot = Snapshot.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetSnapshotMutation.Data(snapshot = _snapshot)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: GetSnapshotMutation.Data) {
      writer.name("snapshot")
      Snapshot.obj().nullable().toJson(writer, customScalarAdapters, value.snapshot)
    }
  }

  public object Snapshot : Adapter<GetSnapshotMutation.Snapshot> {
    /**
     * Index 0 is typename, 1 is friend and 2 is snapshot. The when branches below depend on this
     * order, so reordering the list means renumbering them.
     */
    public val RESPONSE_NAMES: List<String> = listOf("typename", "friend", "snapshot")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSnapshotMutation.Snapshot {
      var _typename: String? = null
      var _friend: GetSnapshotMutation.Friend? = null
      // The nested "snapshot" key is read with the Error adapter, so this holds a
      // GetSnapshotMutation.Error.
      var _snapshot: GetSnapshotMutation.Error? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter is the non-null string adapter, so typename has to arrive as a JSON
          // string.
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _friend = Friend.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _snapshot = Error.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws if no typename key was seen, which fails the whole read. An absent
      // friend or snapshot just stays null.
      return GetSnapshotMutation.Snapshot(
        typename = _typename ?: missingField(reader, "typename"),
        friend = _friend,
        snapshot = _snapshot,
      )
    }

    /**
     * Keys are written in RESPONSE_NAMES order. A null friend or snapshot is written as JSON null,
     * not left out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: GetSnapshotMutation.Snapshot) {
      writer.name("typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
      writer.name("friend")
      Friend.obj().nullable().toJson(writer, customScalarAdapters, value.friend)
      writer.name("snapshot")
      Error.obj().nullable().toJson(writer, customScalarAdapters, value.snapshot)
    }
  }

  public object Friend : Adapter<GetSnapshotMutation.Friend> {
    public val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSnapshotMutation.Friend {
      var _id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id is nullable, so {} or {"id":null} both give Friend(id = null).
          0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetSnapshotMutation.Friend(id = _id)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: GetSnapshotMutation.Friend) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  public object Error : Adapter<GetSnapshotMutation.Error> {
    public val RESPONSE_NAMES: List<String> = listOf("message")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSnapshotMutation.Error {
      var _message: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A missing or null message gives Error(message = null) rather than a failed read.
          0 -> _message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetSnapshotMutation.Error(message = _message)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: GetSnapshotMutation.Error) {
      writer.name("message")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }
}
