/*
 * Reads and writes the JSON of one GraphQL object whose own selection is just __typename plus four
 * fragments on specific types, through Apollo's Adapter interface. fromJson first scans the object
 * for __typename, then checks each fragment's type condition against it, and hands the whole
 * object to that fragment's adapter when it matches. Fragments that don't match stay null in the
 * result. toJson writes __typename and then lets each non-null fragment adapter write its own
 * fields. The reader must support rewind, because each matching fragment re-reads the object.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.possibleTypes
import com.netflix.nfgsdk.internal.graphql.data.fragment.PinotUIEntity as EntityTreatmentFields

public object PinotUIEntityImpl_ResponseAdapter {
  public object PinotUIEntity : Adapter<EntityTreatmentFields> {
    /**
     * selectName returns the index of the current name in this list, so 0 stands for __typename.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EntityTreatmentFields {
      var __typename: String? = null

      // The loop ends at the first result other than 0, which includes reaching the end of the
      // object.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // check throws IllegalStateException with this message when the response lacks __typename.
      // Every fragment choice below depends on that value.
      check(__typename != null) {
        "__typename was not found"
      }

      // Each fragment is read again from the start when its type condition matches the __typename
      var appIconEntityTreatmentFields: PinotAppIconEntityTreatment? = null
      // evaluate tests whether __typename is in the type set given to possibleTypes. For example,
      // a __typename of "PinotBoxShotEntityTreatment" makes only the second block run, so the
      // other three fields stay null.
      if (possibleTypes("PinotAppIconEntityTreatment").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Without the rewind, the fragment adapter would start after the names already consumed by
        // the __typename scan.
        reader.rewind()
        appIconEntityTreatmentFields =
          PinotAppIconEntityTreatmentImpl_ResponseAdapter.PinotAppIconEntityTreatment.fromJson(reader, customScalarAdapters)
      }

      var boxShotEntityTreatmentFields: PinotBoxShotEntityTreatment? = null
      if (possibleTypes("PinotBoxShotEntityTreatment").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        boxShotEntityTreatmentFields =
          PinotBoxShotEntityTreatmentImpl_ResponseAdapter.PinotBoxShotEntityTreatment.fromJson(reader, customScalarAdapters)
      }

      var standardBoxshotEntityTreatmentFields: PinotStandardBoxshotEntityTreatment? = null
      if (possibleTypes("PinotStandardBoxshotEntityTreatment").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        standardBoxshotEntityTreatmentFields =
          PinotStandardBoxshotEntityTreatmentImpl_ResponseAdapter.BoxshotEntityTreatmentAdapter.fromJson(reader,
            customScalarAdapters)
      }

      var playGameBillboardEntityTreatmentFields: PinotPlayGameBillboardEntityTreatment? = null
      if (possibleTypes("PinotPlayGameBillboardEntityTreatment").evaluate(customScalarAdapters.falseVariables,
          __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        playGameBillboardEntityTreatmentFields =
          PinotPlayGameBillboardEntityTreatmentImpl_ResponseAdapter.PinotPlayGameBillboardEntityTreatment.fromJson(reader,
            customScalarAdapters)
      }

      // Arguments are positional, so their order must match the parameter order of the
      // constructor.
      return EntityTreatmentFields(
        __typename,
        appIconEntityTreatmentFields,
        boxShotEntityTreatmentFields,
        standardBoxshotEntityTreatmentFields,
        playGameBillboardEntityTreatmentFields,
      )
    }

    /**
     * Null fragments are skipped, so the output includes only the fragments that were set, as
     * fromJson left them.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EntityTreatmentFields) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      if (value.pinotAppIconEntityTreatment != null) {
        PinotAppIconEntityTreatmentImpl_ResponseAdapter.PinotAppIconEntityTreatment.toJson(writer, customScalarAdapters,
          value.pinotAppIconEntityTreatment)
      }

      if (value.pinotBoxShotEntityTreatment != null) {
        PinotBoxShotEntityTreatmentImpl_ResponseAdapter.PinotBoxShotEntityTreatment.toJson(writer, customScalarAdapters,
          value.pinotBoxShotEntityTreatment)
      }

      if (value.pinotStandardBoxshotEntityTreatment != null) {
        PinotStandardBoxshotEntityTreatmentImpl_ResponseAdapter.BoxshotEntityTreatmentAdapter.toJson(writer,
          customScalarAdapters, value.pinotStandardBoxshotEntityTreatment)
      }

      if (value.pinotPlayGameBillboardEntityTreatment != null) {
        PinotPlayGameBillboardEntityTreatmentImpl_ResponseAdapter.PinotPlayGameBillboardEntityTreatment.toJson(writer,
          customScalarAdapters, value.pinotPlayGameBillboardEntityTreatment)
      }
    }
  }
}
