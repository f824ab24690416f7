/*
 * Converts the GameContentAdvisory fragment between JSON and GameContentAdvisoryData. The top
 * adapter reads one optional contentAdvisory object and passes it to ContentAdvisory, which fills
 * nine nullable fields and hands each entry of the reasons array to Reason. No field at any level
 * is required, so missing keys just leave nulls and missingField is never called. toJson writes
 * every name in list order, nulls included, so even output from a partial response carries all
 * keys.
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
import com.netflix.nfgsdk.internal.graphql.data.fragment.GameContentAdvisory as GameContentAdvisoryData

/**
 * Response adapter of fragment GameContentAdvisory on Game { contentAdvisory { ... reasons { iconId text } ... } } (Apollo 4 shape).
 */
@Suppress("UNUSED_VARIABLE", "UNUSED_PARAMETER", "NAME_SHADOWING")
public object GameContentAdvisoryImpl_ResponseAdapter {
  public object GameContentAdvisory : Adapter<GameContentAdvisoryData> {
    public val RESPONSE_NAMES: List<String> = listOf("contentAdvisory")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GameContentAdvisoryData {
      var _contentAdvisory: GameContentAdvisoryData.ContentAdvisory? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() supplies the object braces, and nullable() maps a JSON null to a null
          // contentAdvisory.
          0 -> _contentAdvisory = ContentAdvisory.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // With no contentAdvisory key, the result is GameContentAdvisoryData(null).
      return GameContentAdvisoryData(
        contentAdvisory = _contentAdvisory
      )
    }

    /**
     * contentAdvisory is always written, as JSON null when it is absent.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GameContentAdvisoryData) {
      writer.name("contentAdvisory")
      ContentAdvisory.obj().nullable().toJson(writer, customScalarAdapters, value.contentAdvisory)
    }
  }

  public object ContentAdvisory : Adapter<GameContentAdvisoryData.ContentAdvisory> {
    /**
     * Nine names indexed 0..8; the when branches below use these indexes, so reordering this list
     * without them would put values into the wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("certificationValue", "certificationRatingId", "boardId", "boardName", "i18nRating", "maturityLevel", "reasons", "maturityDescription", "shortDescription")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GameContentAdvisoryData.ContentAdvisory {
      var _certificationValue: String? = null
      var _certificationRatingId: Int? = null
      var _boardId: Int? = null
      var _boardName: String? = null
      var _i18nRating: String? = null
      var _maturityLevel: Int? = null
      var _reasons: List<GameContentAdvisoryData.ContentAdvisory.Reason>? = null
      var _maturityDescription: String? = null
      var _shortDescription: String? = null
      // A key that appears twice overwrites the earlier value, because each branch reassigns its
      // variable.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _certificationValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The numeric fields use NullableIntAdapter, so a JSON null and an absent key both give
          // null.
          1 -> _certificationRatingId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _boardId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _boardName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _i18nRating = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _maturityLevel = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // Reason.obj() reads one array element, list() reads the array and nullable() handles a
          // null array; the elements are not nullable in the type. For example
          // [{"iconId":3,"text":"t"}] yields a list of one Reason(3, "t"), and [] yields an empty
          // list.
          6 -> _reasons = Reason.obj().list().nullable().fromJson(reader, customScalarAdapters)
          7 -> _maturityDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> _shortDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All nine values are passed on unchanged, and keys never seen stay null.
      return GameContentAdvisoryData.ContentAdvisory(
        certificationValue = _certificationValue,
        certificationRatingId = _certificationRatingId,
        boardId = _boardId,
        boardName = _boardName,
        i18nRating = _i18nRating,
        maturityLevel = _maturityLevel,
        reasons = _reasons,
        maturityDescription = _maturityDescription,
        shortDescription = _shortDescription
      )
    }

    /**
     * Fields are written in RESPONSE_NAMES order; fromJson does not need that order, but it keeps
     * the output order fixed.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GameContentAdvisoryData.ContentAdvisory) {
      writer.name("certificationValue")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.certificationValue)
      writer.name("certificationRatingId")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.certificationRatingId)
      writer.name("boardId")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.boardId)
      writer.name("boardName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.boardName)
      writer.name("i18nRating")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.i18nRating)
      writer.name("maturityLevel")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.maturityLevel)
      writer.name("reasons")
      // Each Reason is written as its own object inside one array, or the whole field is JSON null
      // when reasons is null.
      Reason.obj().list().nullable().toJson(writer, customScalarAdapters, value.reasons)
      writer.name("maturityDescription")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.maturityDescription)
      writer.name("shortDescription")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.shortDescription)
    }
  }

  public object Reason : Adapter<GameContentAdvisoryData.ContentAdvisory.Reason> {
    public val RESPONSE_NAMES: List<String> = listOf("iconId", "text")

    /**
     * iconId and text are both optional, so {} decodes to Reason(null, null).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GameContentAdvisoryData.ContentAdvisory.Reason {
      var _iconId: Int? = null
      var _text: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _iconId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GameContentAdvisoryData.ContentAdvisory.Reason(
        iconId = _iconId,
        text = _text
      )
    }

    /**
     * Writes iconId then text; the object braces come from obj() in the enclosing list adapter.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GameContentAdvisoryData.ContentAdvisory.Reason) {
      writer.name("iconId")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.iconId)
      writer.name("text")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
  }
}
