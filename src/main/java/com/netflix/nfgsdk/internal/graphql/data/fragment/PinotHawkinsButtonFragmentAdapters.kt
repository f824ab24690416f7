/*
 * Converts the PinotButton fragment between JSON and its Kotlin value through Apollo's Adapter
 * interface. fromJson first scans for __typename alone. If that type matches PinotHawkinsButton,
 * it rewinds the reader and hands the whole object to PinotHawkinsButtonImpl_ResponseAdapter,
 * which reads the nested fields from the start. toJson writes __typename and then delegates to the
 * same nested adapter when that value is present.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.possibleTypes

import com.netflix.nfgsdk.internal.graphql.data.fragment.PinotButton as PinotHawkinsButtonFragment

object PinotButtonImpl_ResponseAdapter {
  object PinotButton : Adapter<PinotHawkinsButtonFragment> {
    @Suppress("SIMPLIFIABLE_IF_STATEMENT","VARIABLE_WITH_REDUNDANT_INITIALIZER")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PinotHawkinsButtonFragment {
      var __typename:String?=null
      // Only index 0, which is __typename, is recognised, and any other result from selectName
      // ends the scan.
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0-> __typename=StringAdapter.fromJson(reader, customScalarAdapters)
          else-> break
        }
      }
      // A missing __typename throws IllegalStateException, because the type check below cannot run
      // without it.
      check(__typename!=null) {
        "__typename was not found"
      }
      var onPinotHawkinsButton:PinotHawkinsButton?=null
      // When the type does not match, onPinotHawkinsButton stays null and the fragment carries
      // only __typename.
      if(possibleTypes("PinotHawkinsButton").evaluate(customScalarAdapters.falseVariables,__typename,customScalarAdapters.deferredFragmentIdentifiers,null)) {
        // The scan above has already consumed part of the object, so rewinding lets the nested
        // adapter see every field from the beginning.
        reader.rewind()
        onPinotHawkinsButton=PinotHawkinsButtonImpl_ResponseAdapter.PinotHawkinsButton.fromJson(reader,customScalarAdapters)
      }
      return PinotHawkinsButtonFragment(__typename,onPinotHawkinsButton)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PinotHawkinsButtonFragment
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer,customScalarAdapters,value.__typename)
      // A null nested value produces output with only the __typename field.
      if(value.pinotHawkinsButton!=null) {
        PinotHawkinsButtonImpl_ResponseAdapter.PinotHawkinsButton.toJson(writer,customScalarAdapters,value.pinotHawkinsButton)
      }
    }

    /**
     * The position of each name in this list is the index that selectName returns for it.
     */
    private val RESPONSE_NAMES:List<String> =
        listOf("__typename")

  }
}
