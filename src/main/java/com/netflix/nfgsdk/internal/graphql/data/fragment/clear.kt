/*
 * Reads and writes the PinotBillboardSectionTreatment fragment, whose only field is a required id
 * string. fromJson and toJson only delegate to CompositeMetrics and putMetric, which do the actual
 * parsing and writing.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.netflix.nfgsdk.internal.graphql.data.fragment.PinotBillboardSectionTreatment as put

public object PinotBillboardSectionTreatmentImpl_ResponseAdapter {
  public object PinotBillboardSectionTreatment : Adapter<put> {
    public const val CompositeMetrics: Int = 8

    private val diff: List<String> = listOf("id")

    /**
     * Loops over the object's names: index 0 stores id, and any other result from selectName ends
     * the loop. A missing or null id reaches missingField, which throws, so {"id":"abc"} yields
     * put("abc") while {} fails.
     */
    public fun CompositeMetrics(
      reader: JsonReader,
      userCustomScalarAdapter: CustomScalarAdapters,
    ): put {
      var id: String? = null
      while (true) {
        when (reader.selectName(diff)) {
          0 -> id = StringAdapter.fromJson(reader, userCustomScalarAdapter)
          else -> break
        }
      }
      return put(
        id ?: missingField(reader, "id")
      )
    }

    public override fun fromJson(
      reader: JsonReader,
      userCustomScalarAdapter: CustomScalarAdapters,
    ): put = CompositeMetrics(reader, userCustomScalarAdapter)

    public fun putMetric(
      writer: JsonWriter,
      userCustomScalarAdapter: CustomScalarAdapters,
      `value`: put,
    ) {
      // This method writes only the field name and value, with no beginObject or endObject of its
      // own.
      writer.name("id")
      StringAdapter.toJson(writer, userCustomScalarAdapter, value.id)
    }

    public override fun toJson(
      writer: JsonWriter,
      userCustomScalarAdapter: CustomScalarAdapters,
      `value`: put,
    ) {
      putMetric(writer, userCustomScalarAdapter, value)
    }
  }
}
