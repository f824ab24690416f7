/*
 * Turns the blocked-players query response into its Kotlin model and writes that model back to
 * JSON. Data reads the optional current player. NgpCurrentPlayer takes __typename in a first pass,
 * then rewinds and hands the same object to OnNGPCurrentPlayer, which reads the id and the list of
 * blocks. Each Block reads its createdAt value and a Player. Player repeats the rewind so the
 * shared player fragment adapter parses the whole player object. Every nested object goes through
 * obj(true), which buffers it so it can be replayed.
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
import com.netflix.nfgsdk.internal.graphql.data.NgpPlayerPrivacyBlocksQuery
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
 * Response adapter of NgpPlayerPrivacyBlocksQuery (Apollo 4 shape), following its document; fragments are read from the buffered object after __typename.
 */
@Suppress("UNUSED_VARIABLE", "UNUSED_PARAMETER", "NAME_SHADOWING")
public object NgpPlayerPrivacyBlocksQuery_ResponseAdapter {
  public object Data : Adapter<NgpPlayerPrivacyBlocksQuery.Data> {
    /**
     * The position of each name in RESPONSE_NAMES is the index selectName returns, so list order
     * fixes the numbers in the when branches.
     */
    public val RESPONSE_NAMES: List<String> = listOf("ngpCurrentPlayer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpPlayerPrivacyBlocksQuery.Data {
      var _ngpCurrentPlayer: NgpPlayerPrivacyBlocksQuery.NgpCurrentPlayer? = null
      // selectName skips names not in RESPONSE_NAMES and returns -1 at the end of the object,
      // which leaves the loop through the else branch.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A missing or JSON-null ngpCurrentPlayer leaves the field null; unlike the nested
          // required fields, no missingField error is raised here.
          0 -> _ngpCurrentPlayer = NgpCurrentPlayer.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return NgpPlayerPrivacyBlocksQuery.Data(
        ngpCurrentPlayer = _ngpCurrentPlayer
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: NgpPlayerPrivacyBlocksQuery.Data) {
      writer.name("ngpCurrentPlayer")
      // nullable() writes a JSON null when there is no current player, so the key is always
      // present in the output.
      NgpCurrentPlayer.obj(true).nullable().toJson(writer, customScalarAdapters, value.ngpCurrentPlayer)
    }
  }

  public object NgpCurrentPlayer : Adapter<NgpPlayerPrivacyBlocksQuery.NgpCurrentPlayer> {
    /**
     * Only __typename is picked in this first pass; every other field is skipped here and read
     * again after the rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpPlayerPrivacyBlocksQuery.NgpCurrentPlayer {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A player object without __typename fails here with an IllegalStateException before any
      // other field is parsed.
      check(__typename != null) { "__typename was not found" }
      // rewind puts the reader back at the start of this buffered object, so OnNGPCurrentPlayer
      // sees id and blocks even if they came before __typename.
      reader.rewind()
      // No type condition is tested, so OnNGPCurrentPlayer is read for any __typename and every
      // player object must carry id and blocks.
      val _onNGPCurrentPlayer: NgpPlayerPrivacyBlocksQuery.OnNGPCurrentPlayer = OnNGPCurrentPlayer.fromJson(reader, customScalarAdapters)
      return NgpPlayerPrivacyBlocksQuery.NgpCurrentPlayer(
        typename = __typename,
        onNGPCurrentPlayer = _onNGPCurrentPlayer
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: NgpPlayerPrivacyBlocksQuery.NgpCurrentPlayer) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
      // The inline fields go into the same JSON object right after __typename, with no key of
      // their own.
      OnNGPCurrentPlayer.toJson(writer, customScalarAdapters, value.onNGPCurrentPlayer)
    }
  }

  public object OnNGPCurrentPlayer : Adapter<NgpPlayerPrivacyBlocksQuery.OnNGPCurrentPlayer> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "blocks")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpPlayerPrivacyBlocksQuery.OnNGPCurrentPlayer {
      var _id: String? = null
      var _blocks: List<NgpPlayerPrivacyBlocksQuery.Block>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // An empty blocks array yields an empty list, which passes the missingField check below;
          // only an absent field fails.
          1 -> _blocks = Block.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws and names the field, so a response without id or blocks fails here
      // instead of giving a partial object.
      return NgpPlayerPrivacyBlocksQuery.OnNGPCurrentPlayer(
        id = _id ?: missingField(reader, "id"),
        blocks = _blocks ?: missingField(reader, "blocks")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: NgpPlayerPrivacyBlocksQuery.OnNGPCurrentPlayer) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("blocks")
      Block.obj(true).list().toJson(writer, customScalarAdapters, value.blocks)
    }
  }

  public object Block : Adapter<NgpPlayerPrivacyBlocksQuery.Block> {
    public val RESPONSE_NAMES: List<String> = listOf("createdAt", "player")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpPlayerPrivacyBlocksQuery.Block {
      // AnyAdapter accepts whatever JSON value arrives for createdAt and keeps it as Any, with no
      // conversion to a date type.
      var _createdAt: Any? = null
      var _player: NgpPlayerPrivacyBlocksQuery.Player? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _createdAt = AnyAdapter.fromJson(reader, customScalarAdapters)
          // player is required: without nullable(), an absent player reaches missingField below.
          1 -> _player = Player.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return NgpPlayerPrivacyBlocksQuery.Block(
        createdAt = _createdAt ?: missingField(reader, "createdAt"),
        player = _player ?: missingField(reader, "player")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: NgpPlayerPrivacyBlocksQuery.Block) {
      writer.name("createdAt")
      AnyAdapter.toJson(writer, customScalarAdapters, value.createdAt)
      writer.name("player")
      Player.obj(true).toJson(writer, customScalarAdapters, value.player)
    }
  }

  public object Player : Adapter<NgpPlayerPrivacyBlocksQuery.Player> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpPlayerPrivacyBlocksQuery.Player {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      check(__typename != null) { "__typename was not found" }
      // This is the same replay as in NgpCurrentPlayer: the fragment adapter reads the whole
      // player object again from its start.
      reader.rewind()
      val _playerFields: PlayerFields = PlayerFieldsImpl_ResponseAdapter.PlayerFields.fromJson(reader, customScalarAdapters)
      return NgpPlayerPrivacyBlocksQuery.Player(
        typename = __typename,
        playerFields = _playerFields
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: NgpPlayerPrivacyBlocksQuery.Player) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
      // PlayerFields writes its fields into the still open player object, which the obj(true)
      // wrapper closes after this returns.
      PlayerFieldsImpl_ResponseAdapter.PlayerFields.toJson(writer, customScalarAdapters, value.playerFields)
    }
  }
}
