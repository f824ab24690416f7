/*
 * Turns the add-block mutation's JSON response into NgpPlayerPrivacyAddBlockMutation.Data and
 * back. Unlike the nullable roots of the player-by-handle and claim-guest adapters,
 * ngpPlayerPrivacy_addPlayerBlock is required here and read through a buffered, non-nullable
 * adapter. Its adapter reads __typename; for each of four result types whose name matches, it
 * rewinds and lets that type's adapter read the whole object. The success branch carries a
 * nullable blockedId and each of the three error branches a nullable description, so no branch
 * adapter rejects a missing field.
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
import com.netflix.nfgsdk.internal.graphql.data.NgpPlayerPrivacyAddBlockMutation

/**
 * Reads and writes the NgpPlayerPrivacyAddBlock response: the blocked id, or one of three errors,
 * picked by __typename.
 */
public object NgpPlayerPrivacyAddBlockMutation_ResponseAdapter {

  public object Data : Adapter<NgpPlayerPrivacyAddBlockMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("ngpPlayerPrivacy_addPlayerBlock")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NgpPlayerPrivacyAddBlockMutation.Data {
      var _ngpPlayerPrivacy_addPlayerBlock: NgpPlayerPrivacyAddBlockMutation.NgpPlayerPrivacy_addPlayerBlock? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) without nullable(): the object is buffered so the next adapter can rewind,
          // and no wrapper maps JSON null to null.
          0 -> _ngpPlayerPrivacy_addPlayerBlock = NgpPlayerPrivacy_addPlayerBlock.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the key never appears, missingField aborts the read; for example, a data object of {}
      // fails here.
      return NgpPlayerPrivacyAddBlockMutation.Data(
        ngpPlayerPrivacy_addPlayerBlock = _ngpPlayerPrivacy_addPlayerBlock ?: missingField(reader, "ngpPlayerPrivacy_addPlayerBlock")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: NgpPlayerPrivacyAddBlockMutation.Data) {
      // Written under the same key fromJson selects, through the same buffered, non-nullable
      // wrapper.
      writer.name("ngpPlayerPrivacy_addPlayerBlock")
      NgpPlayerPrivacy_addPlayerBlock.obj(true).toJson(writer, customScalarAdapters, value.ngpPlayerPrivacy_addPlayerBlock)
    }
  }

  /**
   * Result chooser keyed on __typename. It reads that key first and leaves the other keys in the
   * buffer for the branches.
   */
  public object NgpPlayerPrivacy_addPlayerBlock : Adapter<NgpPlayerPrivacyAddBlockMutation.NgpPlayerPrivacy_addPlayerBlock> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NgpPlayerPrivacyAddBlockMutation.NgpPlayerPrivacy_addPlayerBlock {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Fails with IllegalStateException if __typename is absent, since no branch could be chosen.
      check(__typename != null) { "__typename was not found" }
      var _onNGPPlayerPrivacy_AddPlayerBlockSuccess: NgpPlayerPrivacyAddBlockMutation.OnNGPPlayerPrivacy_AddPlayerBlockSuccess? = null
      // evaluate checks __typename against one name per branch. For example,
      // "NGPPlayerPrivacy_DuplicatePlayerBlockError" fills only the duplicate-block branch and
      // leaves the other three null.
      if (possibleTypes("NGPPlayerPrivacy_AddPlayerBlockSuccess").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // rewind() restarts at the first key of the buffered object so the branch finds blockedId
        // or description wherever it sat.
        reader.rewind()
        // Called without obj(), so the branch reads the object already open instead of expecting a
        // nested one.
        _onNGPPlayerPrivacy_AddPlayerBlockSuccess = OnNGPPlayerPrivacy_AddPlayerBlockSuccess.fromJson(reader, customScalarAdapters)
      }
      var _onNGPPlayerPrivacy_SelfPlayerBlockError: NgpPlayerPrivacyAddBlockMutation.OnNGPPlayerPrivacy_SelfPlayerBlockError? = null
      if (possibleTypes("NGPPlayerPrivacy_SelfPlayerBlockError").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _onNGPPlayerPrivacy_SelfPlayerBlockError = OnNGPPlayerPrivacy_SelfPlayerBlockError.fromJson(reader, customScalarAdapters)
      }
      var _onNGPPlayerPrivacy_DuplicatePlayerBlockError: NgpPlayerPrivacyAddBlockMutation.OnNGPPlayerPrivacy_DuplicatePlayerBlockError? = null
      if (possibleTypes("NGPPlayerPrivacy_DuplicatePlayerBlockError").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _onNGPPlayerPrivacy_DuplicatePlayerBlockError = OnNGPPlayerPrivacy_DuplicatePlayerBlockError.fromJson(reader, customScalarAdapters)
      }
      var _onNGPPlayerPrivacy_PlayerToBeBlockedNotFoundError: NgpPlayerPrivacyAddBlockMutation.OnNGPPlayerPrivacy_PlayerToBeBlockedNotFoundError? = null
      if (possibleTypes("NGPPlayerPrivacy_PlayerToBeBlockedNotFoundError").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _onNGPPlayerPrivacy_PlayerToBeBlockedNotFoundError = OnNGPPlayerPrivacy_PlayerToBeBlockedNotFoundError.fromJson(reader, customScalarAdapters)
      }
      // An unrecognized __typename gives a result with all four branches null and __typename kept.
      return NgpPlayerPrivacyAddBlockMutation.NgpPlayerPrivacy_addPlayerBlock(
        __typename = __typename ?: missingField(reader, "__typename"),
        onNGPPlayerPrivacy_AddPlayerBlockSuccess = _onNGPPlayerPrivacy_AddPlayerBlockSuccess,
        onNGPPlayerPrivacy_SelfPlayerBlockError = _onNGPPlayerPrivacy_SelfPlayerBlockError,
        onNGPPlayerPrivacy_DuplicatePlayerBlockError = _onNGPPlayerPrivacy_DuplicatePlayerBlockError,
        onNGPPlayerPrivacy_PlayerToBeBlockedNotFoundError = _onNGPPlayerPrivacy_PlayerToBeBlockedNotFoundError
      )
    }

    /**
     * Writes __typename, then the fields of each non-null branch, all into the same object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: NgpPlayerPrivacyAddBlockMutation.NgpPlayerPrivacy_addPlayerBlock) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      value.onNGPPlayerPrivacy_AddPlayerBlockSuccess?.let { OnNGPPlayerPrivacy_AddPlayerBlockSuccess.toJson(writer, customScalarAdapters, it) }
      value.onNGPPlayerPrivacy_SelfPlayerBlockError?.let { OnNGPPlayerPrivacy_SelfPlayerBlockError.toJson(writer, customScalarAdapters, it) }
      value.onNGPPlayerPrivacy_DuplicatePlayerBlockError?.let { OnNGPPlayerPrivacy_DuplicatePlayerBlockError.toJson(writer, customScalarAdapters, it) }
      value.onNGPPlayerPrivacy_PlayerToBeBlockedNotFoundError?.let { OnNGPPlayerPrivacy_PlayerToBeBlockedNotFoundError.toJson(writer, customScalarAdapters, it) }
    }
  }

  /**
   * Success branch. blockedId is nullable, so an object with no blockedId key reads as blockedId =
   * null instead of failing.
   */
  public object OnNGPPlayerPrivacy_AddPlayerBlockSuccess : Adapter<NgpPlayerPrivacyAddBlockMutation.OnNGPPlayerPrivacy_AddPlayerBlockSuccess> {
    public val RESPONSE_NAMES: List<String> = listOf("blockedId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NgpPlayerPrivacyAddBlockMutation.OnNGPPlayerPrivacy_AddPlayerBlockSuccess {
      var _blockedId: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _blockedId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return NgpPlayerPrivacyAddBlockMutation.OnNGPPlayerPrivacy_AddPlayerBlockSuccess(
        blockedId = _blockedId
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: NgpPlayerPrivacyAddBlockMutation.OnNGPPlayerPrivacy_AddPlayerBlockSuccess) {
      writer.name("blockedId")
      // A null blockedId is written as an explicit JSON null, not left out.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.blockedId)
    }
  }

  /**
   * Branch for NGPPlayerPrivacy_SelfPlayerBlockError. Its one field, description, is nullable, so
   * {} and {"description": null} both read as description = null.
   */
  public object OnNGPPlayerPrivacy_SelfPlayerBlockError : Adapter<NgpPlayerPrivacyAddBlockMutation.OnNGPPlayerPrivacy_SelfPlayerBlockError> {
    public val RESPONSE_NAMES: List<String> = listOf("description")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NgpPlayerPrivacyAddBlockMutation.OnNGPPlayerPrivacy_SelfPlayerBlockError {
      var _description: String? = null
      // A repeated description key keeps the last value read.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return NgpPlayerPrivacyAddBlockMutation.OnNGPPlayerPrivacy_SelfPlayerBlockError(
        description = _description
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: NgpPlayerPrivacyAddBlockMutation.OnNGPPlayerPrivacy_SelfPlayerBlockError) {
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }

  /**
   * Branch for NGPPlayerPrivacy_DuplicatePlayerBlockError, with the same single nullable
   * description.
   */
  public object OnNGPPlayerPrivacy_DuplicatePlayerBlockError : Adapter<NgpPlayerPrivacyAddBlockMutation.OnNGPPlayerPrivacy_DuplicatePlayerBlockError> {
    public val RESPONSE_NAMES: List<String> = listOf("description")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NgpPlayerPrivacyAddBlockMutation.OnNGPPlayerPrivacy_DuplicatePlayerBlockError {
      var _description: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return NgpPlayerPrivacyAddBlockMutation.OnNGPPlayerPrivacy_DuplicatePlayerBlockError(
        description = _description
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: NgpPlayerPrivacyAddBlockMutation.OnNGPPlayerPrivacy_DuplicatePlayerBlockError) {
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }

  /**
   * Branch for NGPPlayerPrivacy_PlayerToBeBlockedNotFoundError, with the same single nullable
   * description.
   */
  public object OnNGPPlayerPrivacy_PlayerToBeBlockedNotFoundError : Adapter<NgpPlayerPrivacyAddBlockMutation.OnNGPPlayerPrivacy_PlayerToBeBlockedNotFoundError> {
    public val RESPONSE_NAMES: List<String> = listOf("description")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NgpPlayerPrivacyAddBlockMutation.OnNGPPlayerPrivacy_PlayerToBeBlockedNotFoundError {
      var _description: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return NgpPlayerPrivacyAddBlockMutation.OnNGPPlayerPrivacy_PlayerToBeBlockedNotFoundError(
        description = _description
      )
    }

    /**
     * Writes description even when null, as an explicit JSON null; __typename comes from the
     * enclosing adapter's toJson.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: NgpPlayerPrivacyAddBlockMutation.OnNGPPlayerPrivacy_PlayerToBeBlockedNotFoundError) {
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }
}
