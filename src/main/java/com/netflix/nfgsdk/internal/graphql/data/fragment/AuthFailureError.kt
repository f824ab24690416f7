/*
 * Reads and writes the JSON form of PinotSectionListPageSummary, imported under the alias
 * BuildConfig, through three adapter objects. BuildConfigAdapter walks the top-level object and
 * hands the trackingInfo value to TrackingInfoAdapter. When the typename matches the inline
 * fragment, TrackingInfoAdapter passes that same JSON object on to
 * OnPinotGamesSdkPageTrackingInfoAdapter. Each read method loops on selectName until it returns an
 * index outside its RESPONSE_NAMES list, stores values by position, and then checks the required
 * fields. Writing emits the fields in the same fixed order, with the inline fragment's fields
 * flattened into the tracking object.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.netflix.nfgsdk.internal.graphql.data.fragment.PinotSectionListPageSummary as BuildConfig
import com.netflix.nfgsdk.internal.graphql.data.fragment.PinotSectionListPageSummary.OnPinotGamesSdkPageTrackingInfo
import com.netflix.nfgsdk.internal.graphql.data.fragment.PinotSectionListPageSummary.TrackingInfo

/**
 * JSON adapters for the [BuildConfig] fragment and its nested types.
 */
object PinotSectionListPageSummaryImpl_ResponseAdapter {
  object TrackingInfoAdapter : Adapter<TrackingInfo> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TrackingInfo {
    return read(reader, customScalarAdapters)
  }

  /**
   * Fields start as null so that a missing key can be detected after the loop rather than during
   * it.
   */
  fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TrackingInfo {
    var __typename: String? = null
    var requestId: String? = null
    var onPinotGamesSdkPageTrackingInfo: OnPinotGamesSdkPageTrackingInfo? = null
    while (true) {
      // The branches match RESPONSE_NAMES by position, so reordering that list without reordering
      // the branches would store values in the wrong variables.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> requestId = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The typename is checked before the fragment test because evaluate needs a non-null typename.
    // A tracking object without one throws instead of producing a partial value.
    if (__typename == null) {
      throw IllegalStateException("__typename was not found")
    }

    // The inline fragment is only read when the typename matches it
    if (possibleTypes("PinotGamesSdkPageTrackingInfo").evaluate(
        customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      // rewind restarts the current object so the fragment adapter can scan it again for gameId
      // and gameUnifiedEntityId, keys this loop does not store. It relies on the object having
      // been buffered by the obj(true) wrapper in BuildConfigAdapter.
      reader.rewind()
      onPinotGamesSdkPageTrackingInfo = OnPinotGamesSdkPageTrackingInfoAdapter.read(reader, customScalarAdapters)
    }

    // missingField never returns normally, which is why requestId can be passed below as a
    // non-null String.
    if (requestId == null) {
      missingField(reader, "requestId")
    }
    return TrackingInfo(
      __typename = __typename,
      requestId = requestId,
      onPinotGamesSdkPageTrackingInfo = onPinotGamesSdkPageTrackingInfo
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: TrackingInfo
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("requestId")
    StringAdapter.toJson(writer, customScalarAdapters, value.requestId)
    // The fragment's fields go into the same JSON object with no nested name, mirroring how read
    // takes them from that object after rewinding.
    if (value.onPinotGamesSdkPageTrackingInfo != null) {
      OnPinotGamesSdkPageTrackingInfoAdapter.toJson(writer,
          customScalarAdapters, value.onPinotGamesSdkPageTrackingInfo)
    }
  }

  private val RESPONSE_NAMES: List<String> = listOf(
    "__typename",
    "requestId"
  )

  const val VERSION: Int = 8
  }

  object OnPinotGamesSdkPageTrackingInfoAdapter : Adapter<OnPinotGamesSdkPageTrackingInfo> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OnPinotGamesSdkPageTrackingInfo {
      return read(reader, customScalarAdapters)
    }

    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OnPinotGamesSdkPageTrackingInfo {
      // Both fields are nullable, so an object with neither key yields a value holding two nulls,
      // and no error is raised.
      var gameId: String? = null
      var gameUnifiedEntityId: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> gameId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> gameUnifiedEntityId = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return OnPinotGamesSdkPageTrackingInfo(
        gameId = gameId,
        gameUnifiedEntityId = gameUnifiedEntityId
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: OnPinotGamesSdkPageTrackingInfo
    ) {
      writer.name("gameId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.gameId)
      writer.name("gameUnifiedEntityId")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.gameUnifiedEntityId)
    }

    private val RESPONSE_NAMES: List<String> = listOf(
      "gameId",
      "gameUnifiedEntityId"
    )

    const val VERSION: Int = 8

  }

  object BuildConfigAdapter : Adapter<BuildConfig> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BuildConfig {
      return read(reader, customScalarAdapters)
    }

    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BuildConfig {
      // expiresTime is read with NullableAnyAdapter, so it holds whatever JSON value arrives. Only
      // id is required among these fields.
      var expiresTime: Any? = null
      var id: String? = null
      var version: String? = null
      var sessionId: String? = null
      var displayString: String? = null
      var trackingInfo: TrackingInfo? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> expiresTime = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> version = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> sessionId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> displayString = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          // obj(true) handles the nested object's braces and buffers it, which the rewind inside
          // TrackingInfoAdapter.read needs. nullable() turns a JSON null into a null trackingInfo
          // without calling the inner adapter.
          5 -> trackingInfo =
              TrackingInfoAdapter.obj(true).nullable().fromJson(reader,
                  customScalarAdapters)
          else -> break
        }
      }
      if (id == null) {
        // As with requestId above, missingField does not return, so id is a non-null String when
        // it reaches the constructor.
        missingField(reader, "id")
      }
      return BuildConfig(
        expiresTime = expiresTime,
        id = id,
        version = version,
        sessionId = sessionId,
        displayString = displayString,
        trackingInfo = trackingInfo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: BuildConfig
    ) {
      writer.name("expiresTime")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.expiresTime)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("version")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.version)
      writer.name("sessionId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.sessionId)
      writer.name("displayString")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayString)
      // Uses the same obj(true).nullable() wrapper as read, so a null trackingInfo is written as
      // JSON null and a present one is written as its own object.
      writer.name("trackingInfo")
      TrackingInfoAdapter.obj(true).nullable().toJson(writer,
          customScalarAdapters, value.trackingInfo)
    }

    private val RESPONSE_NAMES: List<String> = listOf(
      "expiresTime",
      "id",
      "version",
      "sessionId",
      "displayString",
      "trackingInfo"
    )

    const val VERSION: Int = 8
  }
}
