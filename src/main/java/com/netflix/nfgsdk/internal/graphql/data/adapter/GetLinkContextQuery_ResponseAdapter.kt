/*
 * Converts the GetLinkContext query result between JSON and GetLinkContextQuery objects. Data
 * reads an optional ngpLinks_getLinkContext object with a buffered, nullable wrapper.
 * NgpLinks_getLinkContext reads __typename, then rewinds that buffer for the matching variant: a
 * success carrying a link, a not-found error or a general link error, with both errors carrying
 * only developerMessage. The success's Link holds an optional payload string and an optional
 * player. The player is buffered again so that Player can read __typename and rewind into the
 * shared playerFields fragment. Writing mirrors reading, with fragment fields placed beside
 * __typename in the same object.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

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
import com.netflix.nfgsdk.internal.graphql.data.GetLinkContextQuery
import com.netflix.nfgsdk.internal.graphql.data.fragment.PlayerFields
import com.netflix.nfgsdk.internal.graphql.data.fragment.PlayerFieldsImpl_ResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.PresenceFields
import com.netflix.nfgsdk.internal.graphql.data.fragment.PresenceFieldsImpl_ResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.FriendshipFields
import com.netflix.nfgsdk.internal.graphql.data.fragment.FriendshipFieldsImpl_ResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.SocialEvidenceFields
import com.netflix.nfgsdk.internal.graphql.data.fragment.SocialEvidenceFieldsImpl_ResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.BlockFields
import com.netflix.nfgsdk.internal.graphql.data.fragment.BlockFieldsImpl_ResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.RecommendationReason
import com.netflix.nfgsdk.internal.graphql.data.type.b.RecommendationReasonAdapter

/**
 * Response adapter of GetLinkContextQuery (Apollo 4 shape), following its document; fragments are read from the buffered object after __typename.
 */
@Suppress("UNUSED_VARIABLE", "UNUSED_PARAMETER", "NAME_SHADOWING")
public object GetLinkContextQuery_ResponseAdapter {
  /**
   * An absent or null ngpLinks_getLinkContext yields Data with a null field rather than an error.
   */
  public object Data : Adapter<GetLinkContextQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("ngpLinks_getLinkContext")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetLinkContextQuery.Data {
      var _ngpLinks_getLinkContext: GetLinkContextQuery.NgpLinks_getLinkContext? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the object so NgpLinks_getLinkContext can rewind it. nullable()
          // returns null for a JSON null without reading any further.
          0 -> _ngpLinks_getLinkContext = NgpLinks_getLinkContext.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetLinkContextQuery.Data(
        ngpLinks_getLinkContext = _ngpLinks_getLinkContext
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetLinkContextQuery.Data) {
      writer.name("ngpLinks_getLinkContext")
      NgpLinks_getLinkContext.obj(true).nullable().toJson(writer, customScalarAdapters, value.ngpLinks_getLinkContext)
    }
  }

  /**
   * Sets the inline-fragment fields from __typename and keeps the __typename itself so callers can
   * inspect it.
   */
  public object NgpLinks_getLinkContext : Adapter<GetLinkContextQuery.NgpLinks_getLinkContext> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetLinkContextQuery.NgpLinks_getLinkContext {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws IllegalStateException when __typename is absent. After this check Kotlin treats
      // __typename as non-null, so the constructor below can take it directly.
      check(__typename != null) { "__typename was not found" }
      var _onNGPLinks_GetLinkContextSuccess: GetLinkContextQuery.OnNGPLinks_GetLinkContextSuccess? = null
      // The three type names differ, so at most one block runs. Example: __typename
      // NGPLinks_LinkNotFoundError fills only onNGPLinks_LinkNotFoundError, and the success and
      // LinkError fields stay null. A type name outside the three leaves all of them null without
      // failing.
      if (possibleTypes("NGPLinks_GetLinkContextSuccess").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The selectName loop has already walked to the end of the object, so rewind returns to
        // its start and lets the variant adapter find its own keys.
        reader.rewind()
        _onNGPLinks_GetLinkContextSuccess = OnNGPLinks_GetLinkContextSuccess.fromJson(reader, customScalarAdapters)
      }
      var _onNGPLinks_LinkNotFoundError: GetLinkContextQuery.OnNGPLinks_LinkNotFoundError? = null
      if (possibleTypes("NGPLinks_LinkNotFoundError").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _onNGPLinks_LinkNotFoundError = OnNGPLinks_LinkNotFoundError.fromJson(reader, customScalarAdapters)
      }
      var _onNGPLinks_LinkError: GetLinkContextQuery.OnNGPLinks_LinkError? = null
      if (possibleTypes("NGPLinks_LinkError").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _onNGPLinks_LinkError = OnNGPLinks_LinkError.fromJson(reader, customScalarAdapters)
      }
      return GetLinkContextQuery.NgpLinks_getLinkContext(
        __typename = __typename,
        onNGPLinks_GetLinkContextSuccess = _onNGPLinks_GetLinkContextSuccess,
        onNGPLinks_LinkNotFoundError = _onNGPLinks_LinkNotFoundError,
        onNGPLinks_LinkError = _onNGPLinks_LinkError
      )
    }

    /**
     * The variant adapters are called without obj(), so link or developerMessage lands in the same
     * object as __typename, which is the shape fromJson expects back.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetLinkContextQuery.NgpLinks_getLinkContext) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      value.onNGPLinks_GetLinkContextSuccess?.let { OnNGPLinks_GetLinkContextSuccess.toJson(writer, customScalarAdapters, it) }
      value.onNGPLinks_LinkNotFoundError?.let { OnNGPLinks_LinkNotFoundError.toJson(writer, customScalarAdapters, it) }
      value.onNGPLinks_LinkError?.let { OnNGPLinks_LinkError.toJson(writer, customScalarAdapters, it) }
    }
  }

  /**
   * Reads the success variant, whose link is required and read as a nested object.
   */
  public object OnNGPLinks_GetLinkContextSuccess : Adapter<GetLinkContextQuery.OnNGPLinks_GetLinkContextSuccess> {
    public val RESPONSE_NAMES: List<String> = listOf("link")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetLinkContextQuery.OnNGPLinks_GetLinkContextSuccess {
      var _link: GetLinkContextQuery.Link? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A plain obj() is enough because Link itself does no rewind. Player uses obj(true)
          // below for its own buffering.
          0 -> _link = Link.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A success without link throws from missingField.
      return GetLinkContextQuery.OnNGPLinks_GetLinkContextSuccess(
        link = _link ?: missingField(reader, "link")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetLinkContextQuery.OnNGPLinks_GetLinkContextSuccess) {
      writer.name("link")
      Link.obj().toJson(writer, customScalarAdapters, value.link)
    }
  }

  /**
   * Both fields of Link are optional, and either one is left null when it is missing or null.
   */
  public object Link : Adapter<GetLinkContextQuery.Link> {
    /**
     * Index order matters here: 0 is player and 1 is payload in the when below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("player", "payload")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetLinkContextQuery.Link {
      var _player: GetLinkContextQuery.Player? = null
      var _payload: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the player object, because Player rewinds it to read the
          // playerFields fragment. nullable() keeps a JSON null as null.
          0 -> _player = Player.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> _payload = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetLinkContextQuery.Link(
        player = _player,
        payload = _payload
      )
    }

    /**
     * Writes both keys every time, with null values written as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetLinkContextQuery.Link) {
      writer.name("player")
      Player.obj(true).nullable().toJson(writer, customScalarAdapters, value.player)
      writer.name("payload")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.payload)
    }
  }

  /**
   * There is no type condition here, so the playerFields fragment is read for every __typename.
   */
  public object Player : Adapter<GetLinkContextQuery.Player> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetLinkContextQuery.Player {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      check(__typename != null) { "__typename was not found" }
      // The loop has consumed the buffered player object, so rewinding lets the fragment adapter
      // read all of its fields from the start.
      reader.rewind()
      val _playerFields: PlayerFields = PlayerFieldsImpl_ResponseAdapter.PlayerFields.fromJson(reader, customScalarAdapters)
      return GetLinkContextQuery.Player(
        __typename = __typename,
        playerFields = _playerFields
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetLinkContextQuery.Player) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields follow __typename in the same object, with no extra level of
      // nesting.
      PlayerFieldsImpl_ResponseAdapter.PlayerFields.toJson(writer, customScalarAdapters, value.playerFields)
    }
  }

  /**
   * Reads the not-found error variant. developerMessage is nullable, and a missing key gives null.
   */
  public object OnNGPLinks_LinkNotFoundError : Adapter<GetLinkContextQuery.OnNGPLinks_LinkNotFoundError> {
    public val RESPONSE_NAMES: List<String> = listOf("developerMessage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetLinkContextQuery.OnNGPLinks_LinkNotFoundError {
      var _developerMessage: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _developerMessage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetLinkContextQuery.OnNGPLinks_LinkNotFoundError(
        developerMessage = _developerMessage
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetLinkContextQuery.OnNGPLinks_LinkNotFoundError) {
      writer.name("developerMessage")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.developerMessage)
    }
  }

  /**
   * Reads the general link-error variant. It has the same shape as the not-found one and is told
   * apart only by which field of NgpLinks_getLinkContext is set.
   */
  public object OnNGPLinks_LinkError : Adapter<GetLinkContextQuery.OnNGPLinks_LinkError> {
    public val RESPONSE_NAMES: List<String> = listOf("developerMessage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetLinkContextQuery.OnNGPLinks_LinkError {
      var _developerMessage: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _developerMessage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetLinkContextQuery.OnNGPLinks_LinkError(
        developerMessage = _developerMessage
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetLinkContextQuery.OnNGPLinks_LinkError) {
      writer.name("developerMessage")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.developerMessage)
    }
  }
}
