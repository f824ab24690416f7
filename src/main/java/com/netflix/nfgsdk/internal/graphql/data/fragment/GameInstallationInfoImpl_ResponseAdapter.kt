/*
 * Converts the GameInstallationInfo fragment between JSON and GameInstallationInfoData.
 * GameInstallationInfo requires gameId and passes the optional androidInstallation object to
 * AndroidInstallation, which reads six keys, of which only packageName is required. The required
 * check on packageName sits inside the nested adapter, so it applies only when androidInstallation
 * is present; a null or missing androidInstallation skips it.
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
import com.netflix.nfgsdk.internal.graphql.data.fragment.GameInstallationInfo as GameInstallationInfoData

/**
 * Response adapter of fragment GameInstallationInfo on Game { gameId androidInstallation { ... } } (Apollo 4 shape).
 */
@Suppress("UNUSED_VARIABLE", "UNUSED_PARAMETER", "NAME_SHADOWING")
public object GameInstallationInfoImpl_ResponseAdapter {
  public object GameInstallationInfo : Adapter<GameInstallationInfoData> {
    public val RESPONSE_NAMES: List<String> = listOf("gameId", "androidInstallation")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GameInstallationInfoData {
      var _gameId: Int? = null
      var _androidInstallation: GameInstallationInfoData.AndroidInstallation? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _gameId = IntAdapter.fromJson(reader, customScalarAdapters)
          // A JSON null and an absent key both leave androidInstallation null.
          1 -> _androidInstallation = AndroidInstallation.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: {"gameId":5} gives GameInstallationInfoData(5, null), while
      // {"androidInstallation":null} throws through missingField for gameId.
      return GameInstallationInfoData(
        gameId = _gameId ?: missingField(reader, "gameId"),
        androidInstallation = _androidInstallation
      )
    }

    /**
     * gameId is written first, then androidInstallation, or JSON null in its place.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GameInstallationInfoData) {
      writer.name("gameId")
      IntAdapter.toJson(writer, customScalarAdapters, value.gameId)
      writer.name("androidInstallation")
      AndroidInstallation.obj().nullable().toJson(writer, customScalarAdapters, value.androidInstallation)
    }
  }

  public object AndroidInstallation : Adapter<GameInstallationInfoData.AndroidInstallation> {
    /**
     * Six names indexed 0..5 to match the when branches; packageName is index 4.
     */
    public val RESPONSE_NAMES: List<String> = listOf("minMemoryGb", "minSdkVersion", "packageSizeInMb", "numProcessors", "packageName", "appStoreUrl")

    /**
     * Keys may arrive in any order, and a repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GameInstallationInfoData.AndroidInstallation {
      var _minMemoryGb: Int? = null
      var _minSdkVersion: Int? = null
      var _packageSizeInMb: Int? = null
      var _numProcessors: Int? = null
      var _packageName: String? = null
      var _appStoreUrl: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The four numeric limits are nullable and stored as read, with no range check.
          0 -> _minMemoryGb = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _minSdkVersion = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _packageSizeInMb = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _numProcessors = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // StringAdapter, not the nullable one, because packageName is non-null in the data
          // class.
          4 -> _packageName = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _appStoreUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: {"minSdkVersion":26,"packageName":"p"} gives minSdkVersion 26, packageName "p"
      // and the other four fields null; without packageName, missingField throws even if every
      // other key is present.
      return GameInstallationInfoData.AndroidInstallation(
        minMemoryGb = _minMemoryGb,
        minSdkVersion = _minSdkVersion,
        packageSizeInMb = _packageSizeInMb,
        numProcessors = _numProcessors,
        packageName = _packageName ?: missingField(reader, "packageName"),
        appStoreUrl = _appStoreUrl
      )
    }

    /**
     * All six names are written in list order, with the nullable ones as JSON null when unset.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GameInstallationInfoData.AndroidInstallation) {
      writer.name("minMemoryGb")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.minMemoryGb)
      writer.name("minSdkVersion")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.minSdkVersion)
      writer.name("packageSizeInMb")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.packageSizeInMb)
      writer.name("numProcessors")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.numProcessors)
      writer.name("packageName")
      StringAdapter.toJson(writer, customScalarAdapters, value.packageName)
      writer.name("appStoreUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.appStoreUrl)
    }
  }
}
