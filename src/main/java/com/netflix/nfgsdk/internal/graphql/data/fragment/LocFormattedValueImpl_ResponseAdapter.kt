/*
 * Converts the locFormattedValue fragment between JSON and LocFormattedValue by reading and
 * writing its single nullable value key. It works inside an object the caller has already opened.
 * Description1 and Description2 in the modeFields adapter call it after rewinding a buffered
 * reader, so one object's __typename and value are read by two adapters in turn.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter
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
import com.netflix.nfgsdk.internal.graphql.data.fragment.LocFormattedValue as LocFormattedValueData

/**
 * Response adapter of fragment locFormattedValue on LocalizedFormattedString { value(locale: $locale, format: HTML) } (Apollo 4 shape).
 */
@Suppress("UNUSED_VARIABLE", "UNUSED_PARAMETER", "NAME_SHADOWING")
public object LocFormattedValueImpl_ResponseAdapter {
  public object LocFormattedValue : Adapter<LocFormattedValueData> {
    public val RESPONSE_NAMES: List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LocFormattedValueData {
      var _value: String? = null
      while (true) {
        // selectName gives 0 only for value, and any other result ends the loop. A response
        // without value therefore yields LocFormattedValue(null) rather than an error, and a
        // repeated value key keeps the last one read.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return LocFormattedValueData(
        `value` = _value
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: LocFormattedValueData) {
      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.`value`)
    }
  }
}
