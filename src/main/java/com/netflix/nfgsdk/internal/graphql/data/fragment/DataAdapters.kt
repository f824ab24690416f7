/*
 * Reads and writes RecurringStateEntriesData as JSON through Apollo's adapter interface. fromJson
 * collects the two date fields by name in any order and then builds the object, requiring
 * startDate. toJson writes both fields back in a fixed order.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.fragment.RecurringStateEntries as RecurringStateEntriesData

object RecurringStateEntriesImpl_ResponseAdapter {
  object RecurringStateEntries : Adapter<RecurringStateEntriesData> {
    const val VERSION: Int = 8

    private val RESPONSE_NAMES: List<String> = listOf("nextStartDate", "startDate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecurringStateEntriesData {
      var nextStartDate: Any? = null
      var startDate: Any? = null
      while(true) {
        // Indices 0 and 1 follow the order of RESPONSE_NAMES, so reordering that list would swap
        // the fields; any other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> nextStartDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> startDate = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An absent startDate reaches missingField, which fails the parse, while nextStartDate may
      // stay null.
      return RecurringStateEntriesData(
        nextStartDate,
        startDate ?: missingField(reader, "startDate")
      )
    }

    /**
     * Only field names and values are written here, so the caller must already have begun the
     * enclosing JSON object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RecurringStateEntriesData) {
      writer.name("nextStartDate")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.nextStartDate)
      writer.name("startDate")
      AnyAdapter.toJson(writer, customScalarAdapters, value.startDate)
    }
  }
}
