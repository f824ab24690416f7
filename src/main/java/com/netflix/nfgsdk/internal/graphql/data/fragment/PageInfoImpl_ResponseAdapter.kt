/*
 * Converts the pageInfo fragment between JSON and PageInfoData. fromJson collects the four fields
 * in any key order into nullable locals and builds the value once the object ends, and toJson
 * writes the same four keys back. The two booleans are required, while both cursors may be null.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.netflix.nfgsdk.internal.graphql.data.fragment.PageInfo as PageInfoData

/**
 * Response adapter of the pageInfo fragment (Apollo 4 shape).
 */
public object PageInfoImpl_ResponseAdapter {
  public object PageInfo : Adapter<PageInfoData> {
    /**
     * Each name's position is the index selectName returns and the branch fromJson matches, so a
     * reorder must change the list and the when branches together.
     */
    public val RESPONSE_NAMES: List<String> = listOf("hasNextPage", "hasPreviousPage", "startCursor", "endCursor")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageInfoData {
      var _hasNextPage: Boolean? = null
      var _hasPreviousPage: Boolean? = null
      var _startCursor: String? = null
      var _endCursor: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _hasPreviousPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> _startCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing hasNextPage or hasPreviousPage makes missingField fail the whole parse. An
      // absent or null cursor just stays null, so {"hasNextPage":true,"hasPreviousPage":false}
      // yields both cursors null.
      return PageInfoData(
        hasNextPage = _hasNextPage ?: missingField(reader, "hasNextPage"),
        hasPreviousPage = _hasPreviousPage ?: missingField(reader, "hasPreviousPage"),
        startCursor = _startCursor,
        endCursor = _endCursor
      )
    }

    /**
     * All four keys are always written, and a null cursor is emitted as JSON null rather than left
     * out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PageInfoData) {
      writer.name("hasNextPage")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
      writer.name("hasPreviousPage")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasPreviousPage)
      writer.name("startCursor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.startCursor)
      writer.name("endCursor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
    }
  }
}
