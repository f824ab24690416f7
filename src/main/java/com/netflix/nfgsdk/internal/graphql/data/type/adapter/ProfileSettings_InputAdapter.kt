/*
 * Writes a DeepLinkInput as input JSON with one optional nested-object field, base. Unlike the
 * entity-treatment adapters here, it serializes base with the section-treatment base-input
 * adapter, and parsing throws.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.DeepLinkInput

public object ProfileSettings_InputAdapter: Adapter<DeepLinkInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DeepLinkInput = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: DeepLinkInput,
  ) {
    // Only a Present base is written, and Absent produces an object with no keys. obj() supplies
    // the braces around the nested value.
    if (value.base is Optional.Present) {
      writer.name("base")
      PinotCapabilitiesSectionTreatmentBaseInput_InputAdapter.obj().present().toJson(writer,
          customScalarAdapters, value.base)
    }
  }
}
