/*
 * Converts the JSON of SubmitStatsBatchMutation into its models and back. Data reads a required
 * list, passing every element through NgpStat_submitStatValuesAsInt wrapped in obj(true), so each
 * element is buffered on its own. That adapter reads __typename, rewinds, and passes the whole
 * element to the StatOutcome fragment adapter, which supplies the statOutcome property. Writing
 * emits __typename and then the fragment's fields into the same object.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.netflix.nfgsdk.internal.graphql.data.SubmitStatsBatchMutation
import com.netflix.nfgsdk.internal.graphql.data.fragment.StatOutcome
import com.netflix.nfgsdk.internal.graphql.data.fragment.StatOutcomeImpl_ResponseAdapter

/**
 * Reads and writes the SubmitStatsBatch response: one outcome per submitted stat, each read through
 * the statOutcome fragment.
 */
public object SubmitStatsBatchMutation_ResponseAdapter {

  public object Data : Adapter<SubmitStatsBatchMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("ngpStat_submitStatValuesAsInts")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SubmitStatsBatchMutation.Data {
      var _ngpStat_submitStatValuesAsInts: List<SubmitStatsBatchMutation.NgpStat_submitStatValuesAsInt>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array, passing each element through the buffered adapter. An empty
          // array yields an empty list.
          0 -> _ngpStat_submitStatValuesAsInts = NgpStat_submitStatValuesAsInt.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The list itself is required. An absent key makes missingField throw, and no partial Data
      // is built.
      return SubmitStatsBatchMutation.Data(
        ngpStat_submitStatValuesAsInts = _ngpStat_submitStatValuesAsInts ?: missingField(reader, "ngpStat_submitStatValuesAsInts")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: SubmitStatsBatchMutation.Data) {
      writer.name("ngpStat_submitStatValuesAsInts")
      NgpStat_submitStatValuesAsInt.obj(true).list().toJson(writer, customScalarAdapters, value.ngpStat_submitStatValuesAsInts)
    }
  }

  public object NgpStat_submitStatValuesAsInt : Adapter<SubmitStatsBatchMutation.NgpStat_submitStatValuesAsInt> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SubmitStatsBatchMutation.NgpStat_submitStatValuesAsInt {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every element needs __typename. A single element without it fails the whole list, and with
      // it the whole Data, with IllegalStateException.
      check(__typename != null) { "__typename was not found" }
      // Restarts this element's buffered object so the fragment adapter sees all of its keys.
      reader.rewind()
      // The fragment is read for every element, without any type check, so statOutcome is never
      // null.
      val _statOutcome: StatOutcome = StatOutcomeImpl_ResponseAdapter.StatOutcome.fromJson(reader, customScalarAdapters)
      return SubmitStatsBatchMutation.NgpStat_submitStatValuesAsInt(
        __typename = __typename ?: missingField(reader, "__typename"),
        statOutcome = _statOutcome
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: SubmitStatsBatchMutation.NgpStat_submitStatValuesAsInt) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields follow __typename inside the object that obj(true) opens for this
      // element.
      StatOutcomeImpl_ResponseAdapter.StatOutcome.toJson(writer, customScalarAdapters, value.statOutcome)
    }
  }
}
