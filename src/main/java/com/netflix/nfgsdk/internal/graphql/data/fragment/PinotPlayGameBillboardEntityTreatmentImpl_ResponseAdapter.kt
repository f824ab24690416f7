/*
 * Converts the PinotPlayGameBillboardEntityTreatment fragment to and from JSON: a display string,
 * optional logging data holding an impression token, and an optional list of buttons. Each button
 * object is read twice: first for its required __typename, then, after a rewind, by the
 * PinotButton fragment adapter, which takes the full object. The top-level adapter reaches
 * ButtonAdapter through obj(true), which buffers each button so that the rewind can work. When
 * writing, a button's __typename and the PinotButton fields go into one flat object.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

@Suppress("ClassName", "unused")
object PinotPlayGameBillboardEntityTreatmentImpl_ResponseAdapter {
  object ButtonAdapter : Adapter<com.netflix.nfgsdk.internal.graphql.data.fragment.PinotPlayGameBillboardEntityTreatment.Button> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.netflix.nfgsdk.internal.graphql.data.fragment.PinotPlayGameBillboardEntityTreatment.Button {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // __typename uses the non-null StringAdapter; if the key never appears, the return below
          // calls missingField, which throws instead of building a Button.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      // Rewind so the fragment adapter reads the same object again.
      reader.rewind()

      // The fragment adapter parses the whole button object itself, so its fields are not listed
      // in RESPONSE_NAMES here.
      val fragment = PinotButtonImpl_ResponseAdapter.PinotButton.fromJson(reader, customScalarAdapters)

      return com.netflix.nfgsdk.internal.graphql.data.fragment.PinotPlayGameBillboardEntityTreatment.Button(
        __typename = __typename ?: missingField(reader, "__typename"),
        pinotButton = fragment
      )
    }

    /**
     * No braces are written here; the obj() wrapper in the treatment adapter opens and closes the
     * object, and PinotButton's keys follow __typename inside it.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: com.netflix.nfgsdk.internal.graphql.data.fragment.PinotPlayGameBillboardEntityTreatment.Button) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PinotButtonImpl_ResponseAdapter.PinotButton.toJson(writer, customScalarAdapters, value.pinotButton)
    }

    const val version: Int = 8
  }

  object LoggingDataAdapter : Adapter<com.netflix.nfgsdk.internal.graphql.data.fragment.PinotPlayGameBillboardEntityTreatment.LoggingData> {
    private val RESPONSE_NAMES = listOf("impressionToken")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.netflix.nfgsdk.internal.graphql.data.fragment.PinotPlayGameBillboardEntityTreatment.LoggingData {
      var impressionToken: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> impressionToken = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }

      return com.netflix.nfgsdk.internal.graphql.data.fragment.PinotPlayGameBillboardEntityTreatment.LoggingData(
        impressionToken = impressionToken
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: com.netflix.nfgsdk.internal.graphql.data.fragment.PinotPlayGameBillboardEntityTreatment.LoggingData) {
      writer.name("impressionToken")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.impressionToken)
    }

    const val version: Int = 8
  }

  object PinotPlayGameBillboardEntityTreatment : Adapter<com.netflix.nfgsdk.internal.graphql.data.fragment.PinotPlayGameBillboardEntityTreatment> {
    private val RESPONSE_NAMES = listOf("displayString", "loggingData", "buttons")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.netflix.nfgsdk.internal.graphql.data.fragment.PinotPlayGameBillboardEntityTreatment {
      // All three fields are nullable, so an empty object {} gives a treatment with every field
      // null.
      var displayString: String? = null
      var loggingData: com.netflix.nfgsdk.internal.graphql.data.fragment.PinotPlayGameBillboardEntityTreatment.LoggingData? = null
      var buttons: List<com.netflix.nfgsdk.internal.graphql.data.fragment.PinotPlayGameBillboardEntityTreatment.Button?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> displayString = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          1 -> loggingData = LoggingDataAdapter.obj().nullable().fromJson(reader, customScalarAdapters)

          // Reads from the outside in: nullable() accepts a null buttons value, list() reads a
          // JSON array, the inner nullable() lets each element be null, and obj(true) buffers each
          // object. For example [null, {…}] gives a two-item list whose first entry is null.
          2 -> buttons = ButtonAdapter.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)

          else -> break
        }
      }

      return com.netflix.nfgsdk.internal.graphql.data.fragment.PinotPlayGameBillboardEntityTreatment(
        displayString = displayString,
        loggingData = loggingData,
        buttons = buttons
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: com.netflix.nfgsdk.internal.graphql.data.fragment.PinotPlayGameBillboardEntityTreatment) {
      writer.name("displayString")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayString)

      writer.name("loggingData")
      LoggingDataAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.loggingData)

      writer.name("buttons")
      // Uses the same wrapper chain as fromJson, so a written list reads back with the same shape.
      ButtonAdapter.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.buttons)
    }

    const val version: Int = 8
  }
}
