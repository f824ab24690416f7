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

// JSON adapters for the profile fragment and its nested objects.
object DefaultRetryPolicy {
  /**
   * Adapters with no required fields never throw for missing keys. Absent nested values simply
   * stay null.
   */
  object ImageAdapter : Adapter<CacheDispatcher1.set> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "image",
    )

    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): CacheDispatcher1.set {
      var image: CacheDispatcher1.CompositeMetrics? = null
      loop@while (true) {
        // selectName returns the matching index in RESPONSE_NAMES, so the branch numbers must
        // follow that list's order. Any other result ends the read.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> image = UrlAdapter.obj().nullable().fromJson(reader, adapters)
          else -> break@loop
        }
      }
      return CacheDispatcher1.set(
        image
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: CacheDispatcher1.set) {
      // Writes only the name and its value. The surrounding object is opened and closed by the
      // obj() wrapper that holds this adapter.
      writer.name("image")
      UrlAdapter.obj().nullable()
          .toJson(writer, customScalarAdapters, value.set())
    }
  }

  object UrlAdapter : Adapter<CacheDispatcher1.CompositeMetrics> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "url",
    )

    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): CacheDispatcher1.CompositeMetrics {
      var url: String? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableStringAdapter accepts a JSON null. If the key is absent, url stays null and
          // the object is still built.
          0 -> url = NullableStringAdapter.fromJson(reader, adapters)
          else -> break@loop
        }
      }
      return CacheDispatcher1.CompositeMetrics(
        url
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: CacheDispatcher1.CompositeMetrics) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.CompositeMetrics())
    }
  }

  object LanguageAdapter : Adapter<CacheDispatcher1.getMetric> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "preferredLanguageForGame",
        "defaultLanguageForGame",
    )

    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): CacheDispatcher1.getMetric {
      var preferredLanguageForGame: String? = null
      var defaultLanguageForGame: String? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> preferredLanguageForGame = StringAdapter.fromJson(reader, adapters)
          1 -> defaultLanguageForGame = StringAdapter.fromJson(reader, adapters)
          else -> break@loop
        }
      }
      // Both language fields are required. An absent key throws here, and an explicit JSON null
      // already failed in StringAdapter.
      if (preferredLanguageForGame == null) {
        missingField(reader, "preferredLanguageForGame")
      }
      if (defaultLanguageForGame == null) {
        missingField(reader, "defaultLanguageForGame")
      }
      return CacheDispatcher1.getMetric(
        preferredLanguageForGame,
        defaultLanguageForGame
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: CacheDispatcher1.getMetric) {
      writer.name("preferredLanguageForGame")
      StringAdapter.toJson(writer, customScalarAdapters, value.diff())
      writer.name("defaultLanguageForGame")
      StringAdapter.toJson(writer, customScalarAdapters, value.getMetric())
    }
  }

  object ProfileAdapter : Adapter<CacheDispatcher1> {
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

    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): CacheDispatcher1 {
      var guid: String? = null
      var userId: String? = null
      var name: String? = null
      var isAccountOwner: Boolean? = null
      var isKids: Boolean? = null
      var isPinLocked: Boolean? = null
      var primaryLanguage: String? = null
      var icon: CacheDispatcher1.set? = null
      var publicIdentity: CacheDispatcher1.equals? = null
      var publicIdentityConfiguration: CacheDispatcher1.getSnapshot? = null
      var ngpPlayer: CacheDispatcher1.getMetric? = null
      loop@while (true) {
        // Indexes 0 to 10 follow RESPONSE_NAMES one to one. Reordering the list without
        // renumbering would store values in the wrong fields.
        when (reader.selectName(RESPONSE_NAMES)) {
          // guid and userId use the non-null StringAdapter, so an explicit JSON null fails here.
          // An absent key is caught by missingField below.
          0 -> guid = StringAdapter.fromJson(reader, adapters)
          1 -> userId = StringAdapter.fromJson(reader, adapters)
          2 -> name = NullableStringAdapter.fromJson(reader, adapters)
          3 -> isAccountOwner = NullableBooleanAdapter.fromJson(reader, adapters)
          4 -> isKids = NullableBooleanAdapter.fromJson(reader, adapters)
          5 -> isPinLocked = NullableBooleanAdapter.fromJson(reader, adapters)
          6 -> primaryLanguage = NullableStringAdapter.fromJson(reader, adapters)
          // Nested objects go through obj(), which reads the braces around the nested adapter's
          // fields. nullable() lets a JSON null through as null.
          7 -> icon = ImageAdapter.obj().nullable().fromJson(reader, adapters)
          8 -> publicIdentity = HandleAdapter.obj().nullable().fromJson(reader, adapters)
          // obj(true) buffers the object so that PublicIdentityConfigurationAdapter can rewind and
          // read it once per matching type.
          9 -> publicIdentityConfiguration =
              PublicIdentityConfigurationAdapter.obj(true).nullable().fromJson(reader, adapters)
          10 -> ngpPlayer = LanguageAdapter.obj()
              .nullable().fromJson(reader, adapters)
          else -> break@loop
        }
      }
      // missingField never returns, so a profile is never built without guid and userId. All other
      // fields may be absent and stay null.
      if (guid == null) {
        missingField(reader, "guid")
      }
      if (userId == null) {
        missingField(reader, "userId")
      }
      return CacheDispatcher1(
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
     * Fields are written in RESPONSE_NAMES order. This adapter writes no braces of its own,
     * because obj() at the call site opens and closes the object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: CacheDispatcher1) {
      writer.name("guid")
      StringAdapter.toJson(writer, customScalarAdapters, value.getMetric())
      writer.name("userId")
      StringAdapter.toJson(writer, customScalarAdapters, value.putMetric())
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.set())
      writer.name("isAccountOwner")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.diff())
      writer.name("isKids")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.CompositeMetrics())
      writer.name("isPinLocked")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.setIsValid())
      writer.name("primaryLanguage")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.getMetrics())
      writer.name("icon")
      ImageAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.isValid())
      writer.name("publicIdentity")
      HandleAdapter.obj().nullable().toJson(writer, customScalarAdapters,
          value.equals())
      writer.name("publicIdentityConfiguration")
      PublicIdentityConfigurationAdapter.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.createMetrics())
      writer.name("ngpPlayer")
      LanguageAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.getSnapshot())
    }
  }

  object HandleAdapter : Adapter<CacheDispatcher1.equals> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "handle",
    )

    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): CacheDispatcher1.equals {
      var handle: CacheDispatcher1.putMetric? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> handle = FullHandleAdapter.obj().nullable().fromJson(reader, adapters)
          else -> break@loop
        }
      }
      return CacheDispatcher1.equals(
        handle
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: CacheDispatcher1.equals) {
      writer.name("handle")
      FullHandleAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.putMetric())
    }
  }

  object FullHandleAdapter : Adapter<CacheDispatcher1.putMetric> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "fullHandle",
    )

    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): CacheDispatcher1.putMetric {
      var fullHandle: String? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // fullHandle is optional, so both a JSON null and an absent key give a null value.
          0 -> fullHandle = NullableStringAdapter.fromJson(reader, adapters)
          else -> break@loop
        }
      }
      return CacheDispatcher1.putMetric(
        fullHandle
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: CacheDispatcher1.putMetric) {
      writer.name("fullHandle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.diff())
    }
  }

  object PublicIdentityConfigurationAdapter : Adapter<CacheDispatcher1.getSnapshot> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
    )

    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): CacheDispatcher1.getSnapshot {
      var __typename: String? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, adapters)
          else -> break@loop
        }
      }

      // The member adapters are chosen by __typename, so an object without it cannot be decoded
      // and throws IllegalStateException here.
      check(__typename != null) {
        "__typename was not found"
      }

      // Each matching type re-reads the object from its start.
      var handleConfigurationValue: CacheDispatcher1.getMetrics? = null
      // The reader can only rewind because ProfileAdapter wraps this adapter with obj(true), which
      // buffers the object. An unbuffered obj() here would fail at rewind().
      if (possibleTypes("UPIConfiguration").evaluate(adapters.falseVariables, __typename,
              adapters.deferredFragmentIdentifiers, null)) {
        // The __typename scan above has already consumed names, so this goes back to the start of
        // the object before the member adapter reads its own fields.
        reader.rewind()
        handleConfigurationValue = HandleConfigurationAdapter.fromJson(reader, adapters)
      }

      var FeatureUnavailableValue: CacheDispatcher1.isValid? = null
      if (possibleTypes("FeatureUnavailable").evaluate(adapters.falseVariables, __typename,
              adapters.deferredFragmentIdentifiers, null)) {
        // Rewinds again because the previous branch may have read to the end of the object. Both
        // branches can run if __typename matches both possible types, and each one reads the whole
        // object independently.
        reader.rewind()
        FeatureUnavailableValue = FeatureUnavailableAdapter.fromJson(reader, adapters)
      }

      return CacheDispatcher1.getSnapshot(
        __typename,
        handleConfigurationValue,
        FeatureUnavailableValue
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CacheDispatcher1.getSnapshot) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.CompositeMetrics())
      // Member fields are written flat into the same object after __typename, with no nested name.
      // The enclosing obj() wrapper supplies the braces.
      if (value.getMetric() != null) {
        HandleConfigurationAdapter.toJson(writer, customScalarAdapters, value.getMetric())
      }

      if (value.set() != null) {
        FeatureUnavailableAdapter.toJson(writer, customScalarAdapters, value.set())
      }

    }
  }

  object HandleConfigurationAdapter : Adapter<CacheDispatcher1.getMetrics> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "handleConfiguration",
    )

    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): CacheDispatcher1.getMetrics {
      var handleConfiguration: CacheDispatcher1.diff? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffered for the same reason as publicIdentityConfiguration: the union adapter rewinds
          // to re-read the object per type.
          0 -> handleConfiguration = HandleConfigurationUnionAdapter.obj(true).nullable().fromJson(reader, adapters)
          else -> break@loop
        }
      }
      return CacheDispatcher1.getMetrics(
              handleConfiguration
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CacheDispatcher1.getMetrics) {
      writer.name("handleConfiguration")
      // Must keep obj(true) to match fromJson, so the nested union is written inside its own
      // braces.
      HandleConfigurationUnionAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.diff())
    }
  }

  object UpiHandleConfigurationAdapter : Adapter<CacheDispatcher1.toString> {
    private val RESPONSE_NAMES: List<String> = listOf(
            "handleMinLength",
            "handleMaxLength",
            "handlePattern",
            "isHandleRequired",
    )

    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): CacheDispatcher1.toString {
      var handleMinLength: Int? = null
      var handleMaxLength: Int? = null
      var handlePattern: String? = null
      var isHandleRequired: Boolean? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> handleMinLength = NullableIntAdapter.fromJson(reader, adapters)
          1 -> handleMaxLength = NullableIntAdapter.fromJson(reader, adapters)
          2 -> handlePattern = NullableStringAdapter.fromJson(reader, adapters)
          // isHandleRequired is the only required field in this object. The length limits and the
          // pattern may be null or absent.
          3 -> isHandleRequired = BooleanAdapter.fromJson(reader, adapters)
          else -> break@loop
        }
      }
      // Throws when the key never appeared, because the loop leaves isHandleRequired null in that
      // case.
      if (isHandleRequired == null) {
        missingField(reader, "isHandleRequired")
      }
      return CacheDispatcher1.toString(
              handleMinLength,
              handleMaxLength,
              handlePattern,
              isHandleRequired
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CacheDispatcher1.toString) {
      writer.name("handleMinLength")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.diff())
      writer.name("handleMaxLength")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.putMetric())
      writer.name("handlePattern")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.CompositeMetrics())
      writer.name("isHandleRequired")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.getMetric())
    }
  }

  object FeatureUnavailableAdapter : Adapter<CacheDispatcher1.isValid> {
    private val RESPONSE_NAMES: List<String> = listOf(
            "reason",
    )

    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): CacheDispatcher1.isValid {
      var reason: String? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // reason is optional. An object that has only __typename still decodes, with a null
          // reason.
          0 -> reason = NullableStringAdapter.fromJson(reader, adapters)
          else -> break@loop
        }
      }
      return CacheDispatcher1.isValid(
              reason
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CacheDispatcher1.isValid) {
      writer.name("reason")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.diff())
    }
  }

  object FeatureConfigurationUnavailableAdapter : Adapter<CacheDispatcher1.setIsValid> {
    private val RESPONSE_NAMES: List<String> = listOf(
            "reason",
    )

    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): CacheDispatcher1.setIsValid {
      var reason: String? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> reason = NullableStringAdapter.fromJson(reader, adapters)
          else -> break@loop
        }
      }
      return CacheDispatcher1.setIsValid(
              reason
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CacheDispatcher1.setIsValid) {
      writer.name("reason")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.CompositeMetrics())
    }
  }

  object HandleConfigurationUnionAdapter : Adapter<CacheDispatcher1.diff> {
    private val RESPONSE_NAMES: List<String> = listOf(
            "__typename",
    )

    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): CacheDispatcher1.diff {
      var __typename: String? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, adapters)
          else -> break@loop
        }
      }

      // If __typename is absent, check throws IllegalStateException instead of returning a value
      // with no member set.
      check(__typename != null) {
        "__typename was not found"
      }

      // Each matching type re-reads the object from its start.
      var handleConfigurationValue: CacheDispatcher1.toString? = null
      // Same rule as PublicIdentityConfigurationAdapter: this rewind depends on
      // HandleConfigurationAdapter wrapping this adapter with obj(true) so the object is buffered.
      if (possibleTypes("UPIHandleConfiguration").evaluate(adapters.falseVariables, __typename,
              adapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        handleConfigurationValue = UpiHandleConfigurationAdapter.fromJson(reader, adapters)
      }

      var FeatureConfigurationUnavailableValue: CacheDispatcher1.setIsValid? = null
      if (possibleTypes("FeatureConfigurationUnavailable").evaluate(adapters.falseVariables, __typename,
              adapters.deferredFragmentIdentifiers, null)) {
        // Rewinds even after the previous branch, because that read leaves the reader at the end
        // of the object.
        reader.rewind()
        FeatureConfigurationUnavailableValue = FeatureConfigurationUnavailableAdapter.fromJson(reader, adapters)
      }

      return CacheDispatcher1.diff(
              __typename,
              handleConfigurationValue,
              FeatureConfigurationUnavailableValue
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CacheDispatcher1.diff) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.set())
      // Writes the member's fields beside __typename in one object, mirroring how fromJson
      // re-reads the same object for each member.
      if (value.putMetric() != null) {
        UpiHandleConfigurationAdapter.toJson(writer, customScalarAdapters, value.putMetric())
      }

      if (value.CompositeMetrics() != null) {
        FeatureConfigurationUnavailableAdapter.toJson(writer, customScalarAdapters, value.CompositeMetrics())
      }

    }
  }

}
