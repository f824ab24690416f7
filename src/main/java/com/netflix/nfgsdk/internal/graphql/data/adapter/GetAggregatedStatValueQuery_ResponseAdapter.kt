/*
 * Converts the GetAggregatedStatValue query result between JSON and GetAggregatedStatValueQuery
 * objects. Data reads an optional ngpStat_aggregatedStatValue object through a buffered, nullable
 * wrapper. NgpStat_aggregatedStatValue reads __typename, rewinds that buffered object and hands
 * all of it to the shared aggregatedStatOutcome fragment adapter. On writing, the fragment's
 * fields are emitted into the same object after __typename.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.netflix.nfgsdk.internal.graphql.data.GetAggregatedStatValueQuery
import com.netflix.nfgsdk.internal.graphql.data.fragment.AggregatedStatOutcome
import com.netflix.nfgsdk.internal.graphql.data.fragment.AggregatedStatOutcomeImpl_ResponseAdapter

/**
 * Reads and writes the GetAggregatedStatValue response through the aggregatedStatOutcome fragment.
 */
public object GetAggregatedStatValueQuery_ResponseAdapter {

  public object Data : Adapter<GetAggregatedStatValueQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("ngpStat_aggregatedStatValue")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetAggregatedStatValueQuery.Data {
      var _ngpStat_aggregatedStatValue: GetAggregatedStatValueQuery.NgpStat_aggregatedStatValue? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null or a missing key both leave the field null, and nullable() handles the
          // null case. obj(true) buffers the object so the nested adapter can rewind it.
          0 -> _ngpStat_aggregatedStatValue = NgpStat_aggregatedStatValue.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No missingField check is made here, because the query result is allowed to be absent.
      return GetAggregatedStatValueQuery.Data(
        ngpStat_aggregatedStatValue = _ngpStat_aggregatedStatValue
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: GetAggregatedStatValueQuery.Data) {
      writer.name("ngpStat_aggregatedStatValue")
      NgpStat_aggregatedStatValue.obj(true).nullable().toJson(writer, customScalarAdapters, value.ngpStat_aggregatedStatValue)
    }
  }

  /**
   * There is no type condition here, so the fragment is read for every __typename and the result
   * always carries an aggregatedStatOutcome.
   */
  public object NgpStat_aggregatedStatValue : Adapter<GetAggregatedStatValueQuery.NgpStat_aggregatedStatValue> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetAggregatedStatValueQuery.NgpStat_aggregatedStatValue {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws IllegalStateException when the object lacks __typename.
      check(__typename != null) { "__typename was not found" }
      // Returns to the start of the buffered object so the fragment adapter sees every field,
      // including those skipped while searching for __typename.
      reader.rewind()
      val _aggregatedStatOutcome: AggregatedStatOutcome = AggregatedStatOutcomeImpl_ResponseAdapter.AggregatedStatOutcome.fromJson(reader, customScalarAdapters)
      return GetAggregatedStatValueQuery.NgpStat_aggregatedStatValue(
        __typename = __typename ?: missingField(reader, "__typename"),
        aggregatedStatOutcome = _aggregatedStatOutcome
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: GetAggregatedStatValueQuery.NgpStat_aggregatedStatValue) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Called without obj(), so the fragment writes its fields into this object rather than into
      // a nested one.
      AggregatedStatOutcomeImpl_ResponseAdapter.AggregatedStatOutcome.toJson(writer, customScalarAdapters, value.aggregatedStatOutcome)
    }
  }
}
