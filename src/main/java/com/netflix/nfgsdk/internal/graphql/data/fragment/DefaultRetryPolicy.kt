/*
 * Converts the profile fragment between Apollo JSON and ProfileFieldsData objects, with one
 * adapter object per nested type. ProfileFields is the entry point. It reads scalar fields itself
 * and passes each nested object to its adapter through obj() and nullable() wrappers, so the inner
 * adapters only see the fields of an object that is already open. Two values depend on __typename:
 * publicIdentityConfiguration and the handleConfiguration nested inside it. Both are read through
 * buffered obj(true) wrappers, because their adapters first find __typename and then rewind so
 * each matching fragment adapter can re-read the same object. Every toJson writes names in the
 * order of its RESPONSE_NAMES list, and fragment fields go inline into the enclosing object.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.netflix.nfgsdk.internal.graphql.data.fragment.ProfileFields as ProfileFieldsData

// JSON adapters for the profile fragment and its nested objects.
object ProfileFieldsImpl_ResponseAdapter {
  /**
   * Builds Icon from an object whose single selected field is image. The nested value is parsed by
   * UrlAdapter, and a JSON null or an absent image leaves the field null instead of failing.
   */
  object ImageAdapter : Adapter<ProfileFieldsData.Icon> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "image",
    )

    /**
     * The reader is already inside the object, because the caller's obj() wrapper opens and closes
     * it. selectName returns the position of a listed name, so 0 means image, and any other result
     * ends the loop. Nothing here throws when image never appears.
     */
    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): ProfileFieldsData.Icon {
      var image: ProfileFieldsData.Image? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> image = UrlAdapter.obj().nullable().fromJson(reader, adapters)
          else -> break@loop
        }
      }
      return ProfileFieldsData.Icon(
        image
      )
    }

    /**
     * Writes only the name and value. The surrounding braces come from the obj() wrapper that
     * calls this adapter.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: ProfileFieldsData.Icon) {
      writer.name("image")
      UrlAdapter.obj().nullable()
          .toJson(writer, customScalarAdapters, value.image)
    }
  }

  /**
   * Builds Image from the url field. url may be null or absent, but the Image itself is always
   * created.
   */
  object UrlAdapter : Adapter<ProfileFieldsData.Image> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "url",
    )

    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): ProfileFieldsData.Image {
      var url: String? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = NullableStringAdapter.fromJson(reader, adapters)
          else -> break@loop
        }
      }
      return ProfileFieldsData.Image(
        url
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: ProfileFieldsData.Image) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Reads both language fields as required strings. StringAdapter is used instead of the nullable
   * variant, and a field that never appears is reported by missingField after the loop.
   */
  object LanguageAdapter : Adapter<ProfileFieldsData.NgpPlayer> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "preferredLanguageForGame",
        "defaultLanguageForGame",
    )

    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): ProfileFieldsData.NgpPlayer {
      var preferredLanguageForGame: String? = null
      var defaultLanguageForGame: String? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> preferredLanguageForGame = StringAdapter.fromJson(reader, adapters)
          1 -> defaultLanguageForGame = StringAdapter.fromJson(reader, adapters)
          else -> break@loop
        }
      }
      // missingField never returns normally, so past these checks both values are non-null and the
      // constructor receives plain strings. For example, an object holding only
      // preferredLanguageForGame fails on defaultLanguageForGame.
      if (preferredLanguageForGame == null) {
        missingField(reader, "preferredLanguageForGame")
      }
      if (defaultLanguageForGame == null) {
        missingField(reader, "defaultLanguageForGame")
      }
      return ProfileFieldsData.NgpPlayer(
        preferredLanguageForGame,
        defaultLanguageForGame
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: ProfileFieldsData.NgpPlayer) {
      writer.name("preferredLanguageForGame")
      StringAdapter.toJson(writer, customScalarAdapters, value.preferredLanguageForGame)
      writer.name("defaultLanguageForGame")
      StringAdapter.toJson(writer, customScalarAdapters, value.defaultLanguageForGame)
    }
  }

  /**
   * Adapter for the fragment itself. Only guid and userId are required. Every other field may be
   * absent or JSON null and then stays null in the result.
   */
  object ProfileFields : Adapter<ProfileFieldsData> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "guid",
        "userId",
        "name",
        "isAccountOwner",
        "isKids",
        "isPinLocked",
        "primaryLanguage",
        "icon",
        "publicIdentity",
        "publicIdentityConfiguration",
        "ngpPlayer",
    )

    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): ProfileFieldsData {
      var guid: String? = null
      var userId: String? = null
      var name: String? = null
      var isAccountOwner: Boolean? = null
      var isKids: Boolean? = null
      var isPinLocked: Boolean? = null
      var primaryLanguage: String? = null
      var icon: ProfileFieldsData.Icon? = null
      var publicIdentity: ProfileFieldsData.PublicIdentity? = null
      var publicIdentityConfiguration: ProfileFieldsData.PublicIdentityConfiguration? = null
      var ngpPlayer: ProfileFieldsData.NgpPlayer? = null
      // The numbers in the when follow positions in RESPONSE_NAMES, so adding, removing or
      // reordering a name there must be mirrored here. For example, a result of 7 means icon and
      // 10 means ngpPlayer.
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> guid = StringAdapter.fromJson(reader, adapters)
          1 -> userId = StringAdapter.fromJson(reader, adapters)
          2 -> name = NullableStringAdapter.fromJson(reader, adapters)
          3 -> isAccountOwner = NullableBooleanAdapter.fromJson(reader, adapters)
          4 -> isKids = NullableBooleanAdapter.fromJson(reader, adapters)
          5 -> isPinLocked = NullableBooleanAdapter.fromJson(reader, adapters)
          6 -> primaryLanguage = NullableStringAdapter.fromJson(reader, adapters)
          7 -> icon = ImageAdapter.obj().nullable().fromJson(reader, adapters)
          8 -> publicIdentity = HandleAdapter.obj().nullable().fromJson(reader, adapters)
          // This field uses obj(true), a buffered object wrapper, because
          // PublicIdentityConfigurationAdapter rewinds the reader to read the same object twice.
          // With a plain obj() that rewind would have nothing buffered to return to.
          9 -> publicIdentityConfiguration =
              PublicIdentityConfigurationAdapter.obj(true).nullable().fromJson(reader, adapters)
          10 -> ngpPlayer = LanguageAdapter.obj()
              .nullable().fromJson(reader, adapters)
          else -> break@loop
        }
      }
      // Checked only after the loop, since fields can arrive in any order. A profile carrying guid
      // but no userId throws from the second missingField, and the constructor is never reached.
      if (guid == null) {
        missingField(reader, "guid")
      }
      if (userId == null) {
        missingField(reader, "userId")
      }
      return ProfileFieldsData(
        guid,
        userId,
        name,
        isAccountOwner,
        isKids,
        isPinLocked,
        primaryLanguage,
        icon,
        publicIdentity,
        publicIdentityConfiguration,
        ngpPlayer
      )
    }

    /**
     * Emits all eleven names in list order and writes null for optional values that are null.
     * After a fromJson then toJson round trip, every key is present even if the input omitted
     * some.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: ProfileFieldsData) {
      writer.name("guid")
      StringAdapter.toJson(writer, customScalarAdapters, value.guid)
      writer.name("userId")
      StringAdapter.toJson(writer, customScalarAdapters, value.userId)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("isAccountOwner")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isAccountOwner)
      writer.name("isKids")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isKids)
      writer.name("isPinLocked")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isPinLocked)
      writer.name("primaryLanguage")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.primaryLanguage)
      writer.name("icon")
      ImageAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.icon)
      writer.name("publicIdentity")
      HandleAdapter.obj().nullable().toJson(writer, customScalarAdapters,
          value.publicIdentity)
      writer.name("publicIdentityConfiguration")
      // Uses the same obj(true) wrapper as fromJson for this field.
      PublicIdentityConfigurationAdapter.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.publicIdentityConfiguration)
      writer.name("ngpPlayer")
      LanguageAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.ngpPlayer)
    }
  }

  /**
   * Reads publicIdentity as a holder for one nullable handle object, whose inner field is parsed
   * by FullHandleAdapter.
   */
  object HandleAdapter : Adapter<ProfileFieldsData.PublicIdentity> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "handle",
    )

    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): ProfileFieldsData.PublicIdentity {
      var handle: ProfileFieldsData.Handle? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> handle = FullHandleAdapter.obj().nullable().fromJson(reader, adapters)
          else -> break@loop
        }
      }
      return ProfileFieldsData.PublicIdentity(
        handle
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: ProfileFieldsData.PublicIdentity) {
      writer.name("handle")
      FullHandleAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.handle)
    }
  }

  /**
   * Reads the nullable fullHandle string. An object without it still yields a Handle whose
   * fullHandle is null.
   */
  object FullHandleAdapter : Adapter<ProfileFieldsData.Handle> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "fullHandle",
    )

    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): ProfileFieldsData.Handle {
      var fullHandle: String? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> fullHandle = NullableStringAdapter.fromJson(reader, adapters)
          else -> break@loop
        }
      }
      return ProfileFieldsData.Handle(
        fullHandle
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: ProfileFieldsData.Handle) {
      writer.name("fullHandle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.fullHandle)
    }
  }

  /**
   * Reads a value whose shape depends on __typename, in two passes. The first pass collects only
   * __typename. Then each type condition that matches rewinds and re-reads the whole object with
   * its own adapter, and non-matching branches stay null.
   */
  object PublicIdentityConfigurationAdapter : Adapter<ProfileFieldsData.PublicIdentityConfiguration> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
    )

    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): ProfileFieldsData.PublicIdentityConfiguration {
      var __typename: String? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, adapters)
          else -> break@loop
        }
      }

      // Without __typename no type condition can be evaluated, so its absence throws
      // IllegalStateException with the message below rather than returning an empty value.
      check(__typename != null) {
        "__typename was not found"
      }

      // Each matching type re-reads the object from its start.
      var handleConfigurationValue: ProfileFieldsData.OnUPIConfiguration? = null
      // evaluate is true when __typename is one of the listed possible types, taking the request's
      // false variables and deferred fragment identifiers into account. For example, __typename
      // UPIConfiguration fills handleConfigurationValue and leaves FeatureUnavailableValue null. A
      // name matching neither check leaves both null, while __typename itself is still kept in the
      // result.
      if (possibleTypes("UPIConfiguration").evaluate(adapters.falseVariables, __typename,
              adapters.deferredFragmentIdentifiers, null)) {
        // Returns to the start of the buffered object so HandleConfigurationAdapter can see its
        // fields from the beginning, including any the first pass went past.
        reader.rewind()
        handleConfigurationValue = HandleConfigurationAdapter.fromJson(reader, adapters)
      }

      var FeatureUnavailableValue: ProfileFieldsData.OnFeatureUnavailable? = null
      if (possibleTypes("FeatureUnavailable").evaluate(adapters.falseVariables, __typename,
              adapters.deferredFragmentIdentifiers, null)) {
        // Rewinds again, so this branch does not depend on where the previous branch left the
        // reader.
        reader.rewind()
        FeatureUnavailableValue = FeatureUnavailableAdapter.fromJson(reader, adapters)
      }

      return ProfileFieldsData.PublicIdentityConfiguration(
        __typename,
        handleConfigurationValue,
        FeatureUnavailableValue
      )
    }

    /**
     * Writes __typename first, then writes the fields of each non-null fragment straight into the
     * same object with no extra name. Fragment fields sit beside __typename in the response shape.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileFieldsData.PublicIdentityConfiguration) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.onUPIConfiguration != null) {
        HandleConfigurationAdapter.toJson(writer, customScalarAdapters, value.onUPIConfiguration)
      }

      if (value.onFeatureUnavailable != null) {
        FeatureUnavailableAdapter.toJson(writer, customScalarAdapters, value.onFeatureUnavailable)
      }

    }
  }

  /**
   * Reads the UPIConfiguration branch. Its handleConfiguration is itself typename-dependent, so it
   * also goes through a buffered obj(true) wrapper for the rewinding union adapter.
   */
  object HandleConfigurationAdapter : Adapter<ProfileFieldsData.OnUPIConfiguration> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "handleConfiguration",
    )

    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): ProfileFieldsData.OnUPIConfiguration {
      var handleConfiguration: ProfileFieldsData.HandleConfiguration? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> handleConfiguration = HandleConfigurationUnionAdapter.obj(true).nullable().fromJson(reader, adapters)
          else -> break@loop
        }
      }
      return ProfileFieldsData.OnUPIConfiguration(
              handleConfiguration
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileFieldsData.OnUPIConfiguration) {
      writer.name("handleConfiguration")
      HandleConfigurationUnionAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.handleConfiguration)
    }
  }

  /**
   * Reads the UPIHandleConfiguration branch. Only isHandleRequired is required. The two length
   * limits and the pattern are nullable and are passed through as read.
   */
  object UpiHandleConfigurationAdapter : Adapter<ProfileFieldsData.OnUPIHandleConfiguration> {
    private val RESPONSE_NAMES: List<String> = listOf(
            "handleMinLength",
            "handleMaxLength",
            "handlePattern",
            "isHandleRequired",
    )

    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): ProfileFieldsData.OnUPIHandleConfiguration {
      var handleMinLength: Int? = null
      var handleMaxLength: Int? = null
      var handlePattern: String? = null
      var isHandleRequired: Boolean? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> handleMinLength = NullableIntAdapter.fromJson(reader, adapters)
          1 -> handleMaxLength = NullableIntAdapter.fromJson(reader, adapters)
          2 -> handlePattern = NullableStringAdapter.fromJson(reader, adapters)
          // Uses the non-null BooleanAdapter, so an explicit JSON null here is not accepted the
          // way it is for the three optional fields.
          3 -> isHandleRequired = BooleanAdapter.fromJson(reader, adapters)
          else -> break@loop
        }
      }
      // For example, {"handleMinLength":3} throws through missingField because isHandleRequired is
      // absent. {"isHandleRequired":false} yields nulls for the other three fields.
      if (isHandleRequired == null) {
        missingField(reader, "isHandleRequired")
      }
      return ProfileFieldsData.OnUPIHandleConfiguration(
              handleMinLength,
              handleMaxLength,
              handlePattern,
              isHandleRequired
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileFieldsData.OnUPIHandleConfiguration) {
      writer.name("handleMinLength")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.handleMinLength)
      writer.name("handleMaxLength")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.handleMaxLength)
      writer.name("handlePattern")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.handlePattern)
      writer.name("isHandleRequired")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isHandleRequired)
    }
  }

  /**
   * Reads the optional reason string for the FeatureUnavailable branch of
   * publicIdentityConfiguration.
   */
  object FeatureUnavailableAdapter : Adapter<ProfileFieldsData.OnFeatureUnavailable> {
    private val RESPONSE_NAMES: List<String> = listOf(
            "reason",
    )

    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): ProfileFieldsData.OnFeatureUnavailable {
      var reason: String? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> reason = NullableStringAdapter.fromJson(reader, adapters)
          else -> break@loop
        }
      }
      return ProfileFieldsData.OnFeatureUnavailable(
              reason
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileFieldsData.OnFeatureUnavailable) {
      writer.name("reason")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.reason)
    }
  }

  /**
   * Same field layout as FeatureUnavailableAdapter, but it produces the data class for the
   * FeatureConfigurationUnavailable branch of handleConfiguration.
   */
  object FeatureConfigurationUnavailableAdapter : Adapter<ProfileFieldsData.OnFeatureConfigurationUnavailable> {
    private val RESPONSE_NAMES: List<String> = listOf(
            "reason",
    )

    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): ProfileFieldsData.OnFeatureConfigurationUnavailable {
      var reason: String? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> reason = NullableStringAdapter.fromJson(reader, adapters)
          else -> break@loop
        }
      }
      return ProfileFieldsData.OnFeatureConfigurationUnavailable(
              reason
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileFieldsData.OnFeatureConfigurationUnavailable) {
      writer.name("reason")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.reason)
    }
  }

  /**
   * Uses the same two-pass typename scheme as PublicIdentityConfigurationAdapter. Here the
   * branches are UPIHandleConfiguration and FeatureConfigurationUnavailable.
   */
  object HandleConfigurationUnionAdapter : Adapter<ProfileFieldsData.HandleConfiguration> {
    private val RESPONSE_NAMES: List<String> = listOf(
            "__typename",
    )

    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): ProfileFieldsData.HandleConfiguration {
      var __typename: String? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, adapters)
          else -> break@loop
        }
      }

      // A handleConfiguration object without __typename throws here. This happens before either
      // branch adapter runs, so no partial result is built.
      check(__typename != null) {
        "__typename was not found"
      }

      // Each matching type re-reads the object from its start.
      var handleConfigurationValue: ProfileFieldsData.OnUPIHandleConfiguration? = null
      // For example, __typename FeatureConfigurationUnavailable skips this branch and fills only
      // the second value. UPIHandleConfiguration fills only this one, and
      // UpiHandleConfigurationAdapter can then throw if isHandleRequired is missing.
      if (possibleTypes("UPIHandleConfiguration").evaluate(adapters.falseVariables, __typename,
              adapters.deferredFragmentIdentifiers, null)) {
        // Needs the buffered reader from the caller's obj(true). Otherwise the fields after
        // __typename could not be re-read from the object's start.
        reader.rewind()
        handleConfigurationValue = UpiHandleConfigurationAdapter.fromJson(reader, adapters)
      }

      var FeatureConfigurationUnavailableValue: ProfileFieldsData.OnFeatureConfigurationUnavailable? = null
      if (possibleTypes("FeatureConfigurationUnavailable").evaluate(adapters.falseVariables, __typename,
              adapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        FeatureConfigurationUnavailableValue = FeatureConfigurationUnavailableAdapter.fromJson(reader, adapters)
      }

      return ProfileFieldsData.HandleConfiguration(
              __typename,
              handleConfigurationValue,
              FeatureConfigurationUnavailableValue
      )
    }

    /**
     * Writes __typename, then flattens any non-null branch's fields into the same object. With
     * both branches null, the output holds only __typename.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileFieldsData.HandleConfiguration) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.onUPIHandleConfiguration != null) {
        UpiHandleConfigurationAdapter.toJson(writer, customScalarAdapters, value.onUPIHandleConfiguration)
      }

      if (value.onFeatureConfigurationUnavailable != null) {
        FeatureConfigurationUnavailableAdapter.toJson(writer, customScalarAdapters, value.onFeatureConfigurationUnavailable)
      }

    }
  }

}
