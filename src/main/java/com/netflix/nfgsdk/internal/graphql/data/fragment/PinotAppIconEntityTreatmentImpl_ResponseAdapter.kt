/*
 * Turns the PinotAppIconEntityTreatment fragment's JSON into its data classes and back, with one
 * adapter object per nested selection. The top adapter hands its three optional fields to
 * UnifiedEntity, OnPress and ContextualArtwork. ContextualArtwork passes its icon to Icon, and
 * OnGame reads a game's fields plus a tag list through Tag. Adapters that embed another fragment
 * read __typename, call reader.rewind() and let that fragment's adapter parse the same object
 * again; this works only because the caller wraps them with obj(true), which buffers the object.
 * Each toJson mirrors its fromJson and writes embedded fragment fields inline.
 */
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
import com.netflix.nfgsdk.internal.graphql.data.fragment.PinotAppIconEntityTreatment as PinotAppIconEntityTreatmentData
import com.netflix.nfgsdk.internal.graphql.data.type.GameDetailsPageType
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.GameDetailsPageType_ResponseAdapter

/**
 * Response adapter of fragment PinotAppIconEntityTreatment (Apollo 4 shape): unifiedEntity { __typename ... on Game { gameId detailsPageType unifiedEntityId title tags { id displayName isDisplayable } } ...SubGameInfo } onPress { __typename ...AnyAction } contextualArtwork { icon: artwork(params: $imageParamsForAppIcon) { __typename ...BasicImage } }.
 */
@Suppress("UNUSED_VARIABLE", "UNUSED_PARAMETER", "NAME_SHADOWING")
public object PinotAppIconEntityTreatmentImpl_ResponseAdapter {
  public object PinotAppIconEntityTreatment : Adapter<PinotAppIconEntityTreatmentData> {
    /**
     * Positions match the when branches in fromJson. All three fields are optional, so an empty
     * object gives a value whose fields are all null.
     */
    public val RESPONSE_NAMES: List<String> = listOf("unifiedEntity", "onPress", "contextualArtwork")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PinotAppIconEntityTreatmentData {
      var _unifiedEntity: PinotAppIconEntityTreatmentData.UnifiedEntity? = null
      var _onPress: PinotAppIconEntityTreatmentData.OnPress? = null
      var _contextualArtwork: PinotAppIconEntityTreatmentData.ContextualArtwork? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object so UnifiedEntity and OnPress can rewind over it.
          // ContextualArtwork never rewinds, so it uses plain obj(). nullable() turns a JSON null
          // into a null field.
          0 -> _unifiedEntity = UnifiedEntity.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> _onPress = OnPress.obj(true).nullable().fromJson(reader, customScalarAdapters)
          2 -> _contextualArtwork = ContextualArtwork.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No missingField here: an absent key just leaves its field null.
      return PinotAppIconEntityTreatmentData(
        unifiedEntity = _unifiedEntity,
        onPress = _onPress,
        contextualArtwork = _contextualArtwork
      )
    }

    /**
     * Writing uses the same obj/nullable wrapper chains as reading, so each nested value is
     * written with the nullability handling it is read with.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PinotAppIconEntityTreatmentData) {
      writer.name("unifiedEntity")
      UnifiedEntity.obj(true).nullable().toJson(writer, customScalarAdapters, value.unifiedEntity)
      writer.name("onPress")
      OnPress.obj(true).nullable().toJson(writer, customScalarAdapters, value.onPress)
      writer.name("contextualArtwork")
      ContextualArtwork.obj().nullable().toJson(writer, customScalarAdapters, value.contextualArtwork)
    }
  }

  public object UnifiedEntity : Adapter<PinotAppIconEntityTreatmentData.UnifiedEntity> {
    /**
     * Only __typename is selected by name. The object's other keys are skipped here and read after
     * a rewind by OnGame and the SubGameInfo adapter.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PinotAppIconEntityTreatmentData.UnifiedEntity {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing __typename fails with IllegalStateException, because the type conditions below
      // cannot be decided without it.
      check(__typename != null) { "__typename was not found" }
      var _onGame: PinotAppIconEntityTreatmentData.OnGame? = null
      // The Game type condition is evaluated against __typename together with the falseVariables
      // and deferred fragment identifiers from customScalarAdapters. For "Game", both this block
      // and the SubGameInfo block run; any other type leaves onGame and subGameInfo null.
      if (possibleTypes("Game").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The rewind returns to the start of the buffered object so OnGame sees gameId, title and
        // the other keys that the loop above skipped.
        reader.rewind()
        _onGame = OnGame.fromJson(reader, customScalarAdapters)
      }
      var _subGameInfo: SubGameInfo? = null
      if (possibleTypes("Game").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // A second rewind is needed because OnGame has already consumed the object. The
        // SubGameInfo adapter then reads its own fields from the start.
        reader.rewind()
        _subGameInfo = SubGameInfoImpl_ResponseAdapter.SubGameInfoAdapter.fromJson(reader, customScalarAdapters)
      }
      return PinotAppIconEntityTreatmentData.UnifiedEntity(
        __typename = __typename,
        onGame = _onGame,
        subGameInfo = _subGameInfo
      )
    }

    /**
     * Fragment fields are written after __typename into the same object. A null onGame or
     * subGameInfo writes nothing, matching what a non-Game type produces on read.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PinotAppIconEntityTreatmentData.UnifiedEntity) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      value.onGame?.let { OnGame.toJson(writer, customScalarAdapters, it) }
      value.subGameInfo?.let { SubGameInfoImpl_ResponseAdapter.SubGameInfoAdapter.toJson(writer, customScalarAdapters, it) }
    }
  }

  public object OnPress : Adapter<PinotAppIconEntityTreatmentData.OnPress> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PinotAppIconEntityTreatmentData.OnPress {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // OnPress has no type condition, unlike UnifiedEntity. AnyAction is parsed after the rewind
      // every time, so the result always carries an anyAction.
      check(__typename != null) { "__typename was not found" }
      reader.rewind()
      val _anyAction: AnyAction = AnyActionImpl_ResponseAdapter.CompositeMetricsCollectorAdapter.fromJson(reader, customScalarAdapters)
      return PinotAppIconEntityTreatmentData.OnPress(
        __typename = __typename,
        anyAction = _anyAction
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PinotAppIconEntityTreatmentData.OnPress) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // anyAction has no key of its own; its fields are merged into this object after __typename.
      AnyActionImpl_ResponseAdapter.CompositeMetricsCollectorAdapter.toJson(writer, customScalarAdapters, value.anyAction)
    }
  }

  public object ContextualArtwork : Adapter<PinotAppIconEntityTreatmentData.ContextualArtwork> {
    public val RESPONSE_NAMES: List<String> = listOf("icon")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PinotAppIconEntityTreatmentData.ContextualArtwork {
      var _icon: PinotAppIconEntityTreatmentData.Icon? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Icon rewinds its object, so it is wrapped in obj(true) even though ContextualArtwork
          // itself is read without buffering.
          0 -> _icon = Icon.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PinotAppIconEntityTreatmentData.ContextualArtwork(
        icon = _icon
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PinotAppIconEntityTreatmentData.ContextualArtwork) {
      writer.name("icon")
      Icon.obj(true).nullable().toJson(writer, customScalarAdapters, value.icon)
    }
  }

  public object Icon : Adapter<PinotAppIconEntityTreatmentData.Icon> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PinotAppIconEntityTreatmentData.Icon {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      check(__typename != null) { "__typename was not found" }
      // Rewinding lets the BasicImage adapter read the image fields from the same object that
      // __typename came from.
      reader.rewind()
      val _basicImage: BasicImage = BasicImageImpl_ResponseAdapter.BasicImage.fromJson(reader, customScalarAdapters)
      return PinotAppIconEntityTreatmentData.Icon(
        __typename = __typename,
        basicImage = _basicImage
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PinotAppIconEntityTreatmentData.Icon) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      BasicImageImpl_ResponseAdapter.BasicImage.toJson(writer, customScalarAdapters, value.basicImage)
    }
  }

  public object Tag : Adapter<PinotAppIconEntityTreatmentData.Tag> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "displayName", "isDisplayable")

    /**
     * Every tag field is read with a nullable adapter, so a tag like {} parses to a Tag with all
     * three fields null instead of failing.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PinotAppIconEntityTreatmentData.Tag {
      var _id: Int? = null
      var _displayName: String? = null
      var _isDisplayable: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _displayName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _isDisplayable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PinotAppIconEntityTreatmentData.Tag(
        id = _id,
        displayName = _displayName,
        isDisplayable = _isDisplayable
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PinotAppIconEntityTreatmentData.Tag) {
      writer.name("id")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("displayName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayName)
      writer.name("isDisplayable")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isDisplayable)
    }
  }

  public object OnGame : Adapter<PinotAppIconEntityTreatmentData.OnGame> {
    /**
     * Only the Game fields are listed. The surrounding object's __typename key is skipped by
     * selectName here.
     */
    public val RESPONSE_NAMES: List<String> = listOf("gameId", "detailsPageType", "unifiedEntityId", "title", "tags")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PinotAppIconEntityTreatmentData.OnGame {
      var _gameId: Int? = null
      var _detailsPageType: GameDetailsPageType? = null
      var _unifiedEntityId: String? = null
      var _title: String? = null
      var _tags: List<PinotAppIconEntityTreatmentData.Tag>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _gameId = IntAdapter.fromJson(reader, customScalarAdapters)
          // detailsPageType is decoded by the GameDetailsPageType adapter rather than a string
          // adapter.
          1 -> _detailsPageType = GameDetailsPageType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          2 -> _unifiedEntityId = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The tags list as a whole may be null. Each element is read as a Tag object through
          // obj(), with no nullable() at the element level.
          4 -> _tags = Tag.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // gameId, detailsPageType and unifiedEntityId are required, and missingField fails the parse
      // without them; title and tags stay null when absent. For example, a Game object lacking
      // unifiedEntityId fails even if gameId and detailsPageType are present.
      return PinotAppIconEntityTreatmentData.OnGame(
        gameId = _gameId ?: missingField(reader, "gameId"),
        detailsPageType = _detailsPageType ?: missingField(reader, "detailsPageType"),
        unifiedEntityId = _unifiedEntityId ?: missingField(reader, "unifiedEntityId"),
        title = _title,
        tags = _tags
      )
    }

    /**
     * Every selected key is written, including null title and tags as JSON null, in the same order
     * as RESPONSE_NAMES.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PinotAppIconEntityTreatmentData.OnGame) {
      writer.name("gameId")
      IntAdapter.toJson(writer, customScalarAdapters, value.gameId)
      writer.name("detailsPageType")
      GameDetailsPageType_ResponseAdapter.toJson(writer, customScalarAdapters, value.detailsPageType)
      writer.name("unifiedEntityId")
      StringAdapter.toJson(writer, customScalarAdapters, value.unifiedEntityId)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("tags")
      Tag.obj().list().nullable().toJson(writer, customScalarAdapters, value.tags)
    }
  }
}
