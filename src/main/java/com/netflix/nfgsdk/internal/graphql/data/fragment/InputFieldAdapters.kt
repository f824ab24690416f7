/*
 * Converts the TextInputConfig fragment and its nested Label between JSON and model objects for
 * Apollo. Each fromJson walks the object's keys through selectName, stores each recognised field
 * in a local, and builds the model when the loop ends. Each toJson writes the same keys back in a
 * fixed order. Every field here is nullable, so no key is required and a missing one simply stays
 * null.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

@Suppress("ClassName", "unused")
object TextInputConfigImpl_ResponseAdapter {
  object LabelAdapter : Adapter<com.netflix.nfgsdk.internal.graphql.data.fragment.TextInputConfig.Label> {
    private val RESPONSE_NAMES = listOf("value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.netflix.nfgsdk.internal.graphql.data.fragment.TextInputConfig.Label {
      var value: String? = null

      while (true) {
        // selectName gives the position of the key in RESPONSE_NAMES; any other result ends the
        // loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }

      return com.netflix.nfgsdk.internal.graphql.data.fragment.TextInputConfig.Label(
        `value` = value
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: com.netflix.nfgsdk.internal.graphql.data.fragment.TextInputConfig.Label) {
      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }

    const val version: Int = 8
  }

  object TextInputConfig : Adapter<com.netflix.nfgsdk.internal.graphql.data.fragment.TextInputConfig> {
    private val RESPONSE_NAMES = listOf("label", "validationPattern", "masked", "minLength", "maxLength", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.netflix.nfgsdk.internal.graphql.data.fragment.TextInputConfig {
      var label: com.netflix.nfgsdk.internal.graphql.data.fragment.TextInputConfig.Label? = null
      var validationPattern: String? = null
      var masked: Boolean? = null
      var minLength: Int? = null
      var maxLength: Int? = null
      var value: String? = null

      // Example: {"label":{"value":"Email"},"masked":true,"maxLength":64} yields Label("Email"),
      // masked true and maxLength 64, with validationPattern, minLength and value left null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() makes LabelAdapter read a nested JSON object, and nullable() turns a JSON null
          // into a null label without calling LabelAdapter.
          0 -> label = LabelAdapter.obj().nullable().fromJson(reader, customScalarAdapters)

          1 -> validationPattern = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          2 -> masked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)

          3 -> minLength = NullableIntAdapter.fromJson(reader, customScalarAdapters)

          4 -> maxLength = NullableIntAdapter.fromJson(reader, customScalarAdapters)

          5 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }

      return com.netflix.nfgsdk.internal.graphql.data.fragment.TextInputConfig(
        label = label,
        validationPattern = validationPattern,
        masked = masked,
        minLength = minLength,
        maxLength = maxLength,
        `value` = value
      )
    }

    /**
     * Writes all six keys, including those whose value is null, but no enclosing braces; the
     * caller must open and close the object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: com.netflix.nfgsdk.internal.graphql.data.fragment.TextInputConfig) {
      writer.name("label")
      LabelAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.label)

      writer.name("validationPattern")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.validationPattern)

      writer.name("masked")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.masked)

      writer.name("minLength")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.minLength)

      writer.name("maxLength")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.maxLength)

      // Here value is the TextInputConfig parameter, and value.value is its field of the same name.
      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }

    const val version: Int = 8
  }
}
