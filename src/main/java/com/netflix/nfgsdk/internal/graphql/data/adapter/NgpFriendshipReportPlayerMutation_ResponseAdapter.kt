/*
 * Decodes the report-player mutation response into Data, ReportPlayer and
 * OnGameModerationResponse, and encodes them back in the same order. Data requires reportPlayer.
 * ReportPlayer reads __typename from a buffered copy, rewinds, and always hands the same object to
 * OnGameModerationResponse, which reads the optional isSuccess flag. ReportPlayer's rewind depends
 * on the obj(true) wrapper used by Data.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.netflix.nfgsdk.internal.graphql.data.NgpFriendshipReportPlayerMutation

/**
 * Reads and writes the NgpFriendshipReportPlayer response. reportPlayer is the alias of
 * submitGameModerationRequest, whose type is always GameModerationResponse.
 */
public object NgpFriendshipReportPlayerMutation_ResponseAdapter {

  public object Data : Adapter<NgpFriendshipReportPlayerMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("reportPlayer")

    /**
     * Throws through missingField when the reportPlayer key never appears, since this field has no
     * null fallback.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NgpFriendshipReportPlayerMutation.Data {
      var _reportPlayer: NgpFriendshipReportPlayerMutation.ReportPlayer? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object so ReportPlayer.fromJson can rewind after reading
          // __typename.
          0 -> _reportPlayer = ReportPlayer.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return NgpFriendshipReportPlayerMutation.Data(
        reportPlayer = _reportPlayer ?: missingField(reader, "reportPlayer")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: NgpFriendshipReportPlayerMutation.Data) {
      writer.name("reportPlayer")
      // The obj wrapper opens and closes a nested object under reportPlayer, so ReportPlayer's
      // toJson only writes keys.
      ReportPlayer.obj(true).toJson(writer, customScalarAdapters, value.reportPlayer)
    }
  }

  public object ReportPlayer : Adapter<NgpFriendshipReportPlayerMutation.ReportPlayer> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Reads __typename, then rewinds to the start of the buffered object and reads it again for
     * isSuccess; without the rewind, the first loop would already have passed every key.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NgpFriendshipReportPlayerMutation.ReportPlayer {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing __typename ends parsing with IllegalStateException.
      check(__typename != null) { "__typename was not found" }
      reader.rewind()
      // No type test is made here, so OnGameModerationResponse is read for any __typename.
      val _onGameModerationResponse: NgpFriendshipReportPlayerMutation.OnGameModerationResponse = OnGameModerationResponse.fromJson(reader, customScalarAdapters)
      return NgpFriendshipReportPlayerMutation.ReportPlayer(
        __typename = __typename ?: missingField(reader, "__typename"),
        onGameModerationResponse = _onGameModerationResponse
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: NgpFriendshipReportPlayerMutation.ReportPlayer) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // isSuccess is written into the same object right after __typename.
      OnGameModerationResponse.toJson(writer, customScalarAdapters, value.onGameModerationResponse)
    }
  }

  public object OnGameModerationResponse : Adapter<NgpFriendshipReportPlayerMutation.OnGameModerationResponse> {
    public val RESPONSE_NAMES: List<String> = listOf("isSuccess")

    /**
     * isSuccess is optional: an absent key and a JSON null both give null, and no missingField
     * error is raised.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NgpFriendshipReportPlayerMutation.OnGameModerationResponse {
      var _isSuccess: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _isSuccess = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return NgpFriendshipReportPlayerMutation.OnGameModerationResponse(
        isSuccess = _isSuccess
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: NgpFriendshipReportPlayerMutation.OnGameModerationResponse) {
      writer.name("isSuccess")
      // NullableBooleanAdapter writes JSON null when isSuccess is null.
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isSuccess)
    }
  }
}
