/*
 * Converts the `PinotStandardSectionTreatment` fragment, which holds a single required `id`,
 * between JSON and the data class. Reading and writing both work inside an object that the caller
 * has already opened.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.netflix.nfgsdk.internal.graphql.data.fragment.PinotStandardSectionTreatment as Identified

public object PinotStandardSectionTreatmentImpl_ResponseAdapter {
  public object PinotStandardSectionTreatment : Adapter<Identified> {
    private val RESPONSE_NAMES: List<String> = listOf("id")

    @JvmField
    public val VERSION: Int = 8

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Identified {
      var _id: kotlin.String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // `missingField` throws when `id` never appeared before `selectName` left the list. That
      // guarantees the constructor below gets a non-null string.
      if(_id == null) {
        missingField(reader, "id")
      }
      return Identified(
          id = _id
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Identified
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
