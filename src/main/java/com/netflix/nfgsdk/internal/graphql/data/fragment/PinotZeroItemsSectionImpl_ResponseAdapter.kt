/*
 * Reads and writes the PinotZeroItemsSection fragment, whose only member is a required id string;
 * the caller opens and closes the JSON object around it.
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
import com.netflix.nfgsdk.internal.graphql.data.fragment.PinotZeroItemsSection as PinotZeroItemsSectionData

/**
 * Response adapter of fragment PinotZeroItemsSection on PinotZeroItemsSection { id } (Apollo 4 shape).
 */
@Suppress("UNUSED_VARIABLE", "UNUSED_PARAMETER", "NAME_SHADOWING")
public object PinotZeroItemsSectionImpl_ResponseAdapter {
  public object PinotZeroItemsSection : Adapter<PinotZeroItemsSectionData> {
    /**
     * Index 0 in this list is the when branch below that stores id.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PinotZeroItemsSectionData {
      var _id: String? = null
      // Loops until selectName returns no listed index. If "id" appears twice, the later value
      // overwrites the earlier one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An object without id, such as {}, fails in missingField instead of yielding a section with
      // no id.
      return PinotZeroItemsSectionData(
        id = _id ?: missingField(reader, "id")
      )
    }

    /**
     * Writes just the id member under its name, using the same String adapter that reads it.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PinotZeroItemsSectionData) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
