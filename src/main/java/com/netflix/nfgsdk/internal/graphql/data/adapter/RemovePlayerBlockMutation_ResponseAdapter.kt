/*
 * Data requires the ngpPlayerPrivacy_removePlayerBlock object and passes it to RemovePlayerBlock.
 * RemovePlayerBlock reads __typename first; then, for each branch type that matches, it rewinds
 * and reads the same object again with OnRemovePlayerBlockSuccess or OnPlayerBlockNotFoundError.
 * The rewind works because Data asks for that object with obj(true), which buffers it so it can be
 * read more than once. Writing goes the other way: __typename, then the fields of any non-null
 * branch, all inside the one JSON object.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.netflix.nfgsdk.internal.graphql.data.RemovePlayerBlockMutation

/**
 * Reads and writes the NgpPlayerPrivacyRemoveBlock response: the unblocked id, or a not-found error,
 * picked by __typename.
 */
public object RemovePlayerBlockMutation_ResponseAdapter {

  public object Data : Adapter<RemovePlayerBlockMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("ngpPlayerPrivacy_removePlayerBlock")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RemovePlayerBlockMutation.Data {
      var _ngpPlayerPrivacy_removePlayerBlock: RemovePlayerBlockMutation.RemovePlayerBlock? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole object before RemovePlayerBlock.fromJson runs, which is
          // what lets that method call reader.rewind().
          0 -> _ngpPlayerPrivacy_removePlayerBlock = RemovePlayerBlock.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The Kotlin property is named removePlayerBlock while the JSON key keeps its prefix; a
      // missing key throws through missingField.
      return RemovePlayerBlockMutation.Data(
        removePlayerBlock = _ngpPlayerPrivacy_removePlayerBlock ?: missingField(reader, "ngpPlayerPrivacy_removePlayerBlock")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: RemovePlayerBlockMutation.Data) {
      writer.name("ngpPlayerPrivacy_removePlayerBlock")
      RemovePlayerBlock.obj(true).toJson(writer, customScalarAdapters, value.removePlayerBlock)
    }
  }

  public object RemovePlayerBlock : Adapter<RemovePlayerBlockMutation.RemovePlayerBlock> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RemovePlayerBlockMutation.RemovePlayerBlock {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A type name is needed before either branch can be chosen. Without one, check throws
      // IllegalStateException.
      check(__typename != null) { "__typename was not found" }
      var _onRemovePlayerBlockSuccess: RemovePlayerBlockMutation.OnRemovePlayerBlockSuccess? = null
      // evaluate tests __typename against the single listed type, so this branch is filled only
      // for the success type. For example, __typename NGPPlayerPrivacy_PlayerBlockNotFoundError
      // leaves it null.
      if (possibleTypes("NGPPlayerPrivacy_RemovePlayerBlockSuccess").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The loop above read the buffered object to its end, so the reader goes back to the start
        // for the branch adapter to find unblockedId.
        reader.rewind()
        _onRemovePlayerBlockSuccess = OnRemovePlayerBlockSuccess.fromJson(reader, customScalarAdapters)
      }
      var _onPlayerBlockNotFoundError: RemovePlayerBlockMutation.OnPlayerBlockNotFoundError? = null
      // This is tested on its own rather than as an else, so each branch depends only on its own
      // type test.
      if (possibleTypes("NGPPlayerPrivacy_PlayerBlockNotFoundError").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _onPlayerBlockNotFoundError = OnPlayerBlockNotFoundError.fromJson(reader, customScalarAdapters)
      }
      // For a given type name at most one of the two branch fields is non-null, and both are null
      // for any other type.
      return RemovePlayerBlockMutation.RemovePlayerBlock(
        __typename = __typename ?: missingField(reader, "__typename"),
        onRemovePlayerBlockSuccess = _onRemovePlayerBlockSuccess,
        onPlayerBlockNotFoundError = _onPlayerBlockNotFoundError
      )
    }

    /**
     * Branch fields are written flat after __typename with no nested object, the same layout
     * fromJson reads back. A null branch writes nothing.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: RemovePlayerBlockMutation.RemovePlayerBlock) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Each branch adapter writes name and value pairs straight into the object that
      // RemovePlayerBlock.obj(true) opened.
      value.onRemovePlayerBlockSuccess?.let { OnRemovePlayerBlockSuccess.toJson(writer, customScalarAdapters, it) }
      value.onPlayerBlockNotFoundError?.let { OnPlayerBlockNotFoundError.toJson(writer, customScalarAdapters, it) }
    }
  }

  /**
   * Reads only unblockedId from the rewound object; selectName skips __typename and any other key.
   */
  public object OnRemovePlayerBlockSuccess : Adapter<RemovePlayerBlockMutation.OnRemovePlayerBlockSuccess> {
    public val RESPONSE_NAMES: List<String> = listOf("unblockedId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RemovePlayerBlockMutation.OnRemovePlayerBlockSuccess {
      var _unblockedId: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _unblockedId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RemovePlayerBlockMutation.OnRemovePlayerBlockSuccess(
        unblockedId = _unblockedId
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: RemovePlayerBlockMutation.OnRemovePlayerBlockSuccess) {
      writer.name("unblockedId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.unblockedId)
    }
  }

  /**
   * description is nullable, so an error with no message still gives a branch object with
   * description = null.
   */
  public object OnPlayerBlockNotFoundError : Adapter<RemovePlayerBlockMutation.OnPlayerBlockNotFoundError> {
    public val RESPONSE_NAMES: List<String> = listOf("description")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RemovePlayerBlockMutation.OnPlayerBlockNotFoundError {
      var _description: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RemovePlayerBlockMutation.OnPlayerBlockNotFoundError(
        description = _description
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: RemovePlayerBlockMutation.OnPlayerBlockNotFoundError) {
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }
}
