/*
 * Converts the `AggregatedStatOutcome` GraphQL fragment between JSON and its data classes. The
 * top-level `AggregatedStatOutcome` adapter reads `__typename` first, then for each of three
 * concrete types whose type condition matches, rewinds the reader and hands the whole object to
 * that type's nested adapter. The result keeps the type name plus one nullable field per concrete
 * type. On writing, the type name and the fields of every non-null concrete part go flat into one
 * JSON object that the caller has already opened.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.possibleTypes
import com.netflix.nfgsdk.internal.graphql.data.fragment.AggregatedStatOutcome as AggregatedStatOutcomeData

public object AggregatedStatOutcomeImpl_ResponseAdapter {
  /**
   * Reads and writes the success case, which needs two fields. Neither may be absent from the
   * JSON.
   */
  public object StatValueSuccessAdapter : Adapter<AggregatedStatOutcomeData.OnNGPStat_StatValueSuccess> {
    /**
     * The position in this list is the index that `selectName` returns, so "statDefinitionName"
     * maps to branch 0 and "aggregatedStatValueAsInt" to branch 1. Reordering the list without
     * changing the `when` would swap the fields.
     */
    private val FIELD_NAMES: List<String> = listOf("statDefinitionName", "aggregatedStatValueAsInt")

    @JvmField
    public val VERSION: Int = 8

    /**
     * Never calls `beginObject` or `endObject`, so the reader must already be positioned inside
     * the object. The loop stops as soon as `selectName` returns anything other than 0 or 1.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AggregatedStatOutcomeData.OnNGPStat_StatValueSuccess {
      var _statDefinitionName: kotlin.String? = null
      var _aggregatedStatValueAsInt: kotlin.Int? = null

      while (true) {
        when (reader.selectName(FIELD_NAMES)) {
          0 -> _statDefinitionName = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _aggregatedStatValueAsInt = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // `missingField` throws and never returns. That is why both locals can be passed to the
      // non-null constructor parameters below.
      if(_statDefinitionName == null) {
        missingField(reader, "statDefinitionName")
      }
      if(_aggregatedStatValueAsInt == null) {
        missingField(reader, "aggregatedStatValueAsInt")
      }
      return AggregatedStatOutcomeData.OnNGPStat_StatValueSuccess(
          statDefinitionName = _statDefinitionName,
          aggregatedStatValueAsInt = _aggregatedStatValueAsInt
      )
    }

    /**
     * Writes only name/value pairs, with no object braces. The enclosing adapter or caller owns
     * opening and closing the object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AggregatedStatOutcomeData.OnNGPStat_StatValueSuccess
    ) {
      writer.name("statDefinitionName")
      StringAdapter.toJson(writer, customScalarAdapters, value.statDefinitionName)
      writer.name("aggregatedStatValueAsInt")
      IntAdapter.toJson(writer, customScalarAdapters, value.aggregatedStatValueAsInt)
    }
  }

  /**
   * The error cases carry no payload beyond `__typename`. Their presence alone tells the caller
   * which outcome occurred.
   */
  public object UnknownStatDefinitionErrorAdapter : Adapter<AggregatedStatOutcomeData.OnNGPStat_UnknownStatDefinitionError> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    @JvmField
    public val VERSION: Int = 8

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AggregatedStatOutcomeData.OnNGPStat_UnknownStatDefinitionError {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      if(__typename == null) {
        missingField(reader, "__typename")
      }
      return AggregatedStatOutcomeData.OnNGPStat_UnknownStatDefinitionError(
          __typename = __typename
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AggregatedStatOutcomeData.OnNGPStat_UnknownStatDefinitionError
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  public object StatValueNotFoundErrorAdapter : Adapter<AggregatedStatOutcomeData.OnNGPStat_StatValueNotFoundError> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    @JvmField
    public val VERSION: Int = 8

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AggregatedStatOutcomeData.OnNGPStat_StatValueNotFoundError {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      if(__typename == null) {
        missingField(reader, "__typename")
      }
      return AggregatedStatOutcomeData.OnNGPStat_StatValueNotFoundError(
          __typename = __typename
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AggregatedStatOutcomeData.OnNGPStat_StatValueNotFoundError
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  /**
   * Entry point for the whole fragment. It dispatches on `__typename` instead of reading any
   * concrete fields itself.
   */
  public object AggregatedStatOutcome : Adapter<AggregatedStatOutcomeData> {
    private val TYPE_NAMES: List<String> = listOf("__typename")

    @JvmField
    public val VERSION: Int = 8

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AggregatedStatOutcomeData {
      var __typename: String? = null
      var successRef: AggregatedStatOutcomeData.OnNGPStat_StatValueSuccess? = null
      var unknownErrorRef: AggregatedStatOutcomeData.OnNGPStat_UnknownStatDefinitionError? = null
      var notFoundRef: AggregatedStatOutcomeData.OnNGPStat_StatValueNotFoundError? = null

      // Only `__typename` is listed, so the loop stops at the first other key. Later fields are
      // read again after `rewind`.
      while(true) {
        when (reader.selectName(TYPE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Uses a plain `IllegalStateException` rather than `missingField`. No concrete adapter runs
      // when the type name is absent.
      if(__typename == null) {
        throw IllegalStateException("__typename was not found")
      }

      // Each matching concrete type re-reads the object from the start
      val condition0 = possibleTypes("NGPStat_StatValueSuccess").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)
      // Example: for `__typename` "NGPStat_StatValueNotFoundError`, only `condition2` is true. The
      // result then has `onNGPStat_StatValueNotFoundError` set and the success and
      // unknown-definition fields left null.
      if (condition0) {
        reader.rewind()
        successRef = StatValueSuccessAdapter.fromJson(reader, customScalarAdapters)
      }

      val condition1 = possibleTypes("NGPStat_UnknownStatDefinitionError").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)
      if (condition1) {
        reader.rewind()
        unknownErrorRef = UnknownStatDefinitionErrorAdapter.fromJson(reader, customScalarAdapters)
      }

      val condition2 = possibleTypes("NGPStat_StatValueNotFoundError").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)
      if (condition2) {
        reader.rewind()
        notFoundRef = StatValueNotFoundErrorAdapter.fromJson(reader, customScalarAdapters)
      }

      // A type name that matches none of the three conditions still succeeds. It yields an object
      // whose three concrete fields are all null.
      return AggregatedStatOutcomeData(
          __typename = __typename,
          onNGPStat_StatValueSuccess = successRef,
          onNGPStat_UnknownStatDefinitionError = unknownErrorRef,
          onNGPStat_StatValueNotFoundError = notFoundRef
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AggregatedStatOutcomeData
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Each concrete adapter writes into the same open object rather than a nested one. The
      // output therefore matches the flat shape that `fromJson` reads back after rewinding.
      value.onNGPStat_StatValueSuccess?.let { StatValueSuccessAdapter.toJson(writer, customScalarAdapters, it) }
      value.onNGPStat_UnknownStatDefinitionError?.let { UnknownStatDefinitionErrorAdapter.toJson(writer, customScalarAdapters, it) }
      value.onNGPStat_StatValueNotFoundError?.let { StatValueNotFoundErrorAdapter.toJson(writer, customScalarAdapters, it) }
    }
  }
}
