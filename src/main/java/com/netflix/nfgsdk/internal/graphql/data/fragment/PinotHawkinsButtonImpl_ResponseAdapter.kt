/*
 * Converts the button fragment between Apollo JSON and the model aliased here as MetricItem,
 * reading __typename, an optional display string and a required onPress object. The onPress object
 * is buffered through obj(true) and passed to OnPressAdapter. That adapter reads __typename,
 * rewinds the buffer and lets the AnyAction fragment adapter read the same object from its start.
 * When writing, OnPressAdapter puts __typename first, and the fragment adapter then adds its own
 * fields to the same object.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.fragment.PinotHawkinsButton as MetricItem

@Suppress("ClassName", "unused", "UNUSED_VARIABLE", "UNCHECKED_CAST", "RemoveRedundantQualifierName", "SpellCheckingInspection") public object PinotHawkinsButtonImpl_ResponseAdapter {
      public object PinotHawkinsButton : Adapter<MetricItem>  {
          /**
           * The indices 0, 1 and 2 returned by selectName follow the order of this list.
           */
          private val FIELD_NAMES: List<String> = listOf("__typename", "displayString", "onPress")

          public override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): MetricItem {
            var __typename: String? = null

            var displayString: String? = null

            var onPress: MetricItem.OnPress? = null

            while (true) {
              when (reader.selectName(FIELD_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, adapters)
                // NullableStringAdapter turns a JSON null into a null displayString, so only
                // __typename and onPress are required.
                1 -> displayString = NullableStringAdapter.fromJson(reader, adapters)
                // obj(true) buffers the onPress object, and the rewind in OnPressAdapter relies on
                // this buffering.
                2 -> onPress = OnPressAdapter.obj(true).fromJson(reader, adapters)
                else -> break
              }
            }
            // A missing __typename or onPress makes missingField raise an error that names that
            // field.
            return MetricItem(
              __typename = __typename ?: missingField(reader, "__typename"),
              displayString = displayString,
              onPress = onPress ?: missingField(reader, "onPress")
            )
          }

          /**
           * Output keeps the read order, and a null displayString is written as a JSON null.
           */
          public override fun toJson(
            writer: JsonWriter,
            adapters: CustomScalarAdapters,
            value: MetricItem
          ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, adapters, value.__typename)

            writer.name("displayString")
            NullableStringAdapter.toJson(writer, adapters, value.displayString)

            writer.name("onPress")
            OnPressAdapter.obj(true).toJson(writer, adapters, value.onPress)
          }
      }

      public object OnPressAdapter : Adapter<MetricItem.OnPress>  {
          private val TYPENAME_FIELDS: List<String> = listOf("__typename")

          public override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters):
              MetricItem.OnPress {
            var __typename: String? = null

            while (true) {
              when (reader.selectName(TYPENAME_FIELDS)) {
                0 -> __typename = StringAdapter.fromJson(reader, adapters)
                else -> break
              }
            }
            // The fragment's fields are read again from the start of the same object
            reader.rewind()
            // Reads the action fragment from the rewound start of the onPress object.
            val collector = AnyActionImpl_ResponseAdapter.CompositeMetricsCollectorAdapter.fromJson(reader, adapters)
            return MetricItem.OnPress(
              __typename = __typename ?: missingField(reader, "__typename"),
              anyAction = collector
            )
          }

          public override fun toJson(
            writer: JsonWriter,
            adapters: CustomScalarAdapters,
            value: MetricItem.OnPress
          ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, adapters, value.__typename)

            AnyActionImpl_ResponseAdapter.CompositeMetricsCollectorAdapter.toJson(writer, adapters, value.anyAction)
          }
      }
}
