/*
 * Serializes an AndroidWebViewPackageInfo request input with two optional fields: an object base
 * and a list canHandleActions. Each field is written only when it is Present. The output has no
 * braces of its own. Parsing throws because the type appears only in requests.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.b

import com.netflix.nfgsdk.internal.graphql.data.type.adapter.SupportedAction_ResponseAdapter

import com.netflix.nfgsdk.internal.graphql.data.type.adapter.PinotCapabilitiesEntityTreatmentBaseInput_InputAdapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.AndroidWebViewPackageInfo

object RequestPriority: Adapter<AndroidWebViewPackageInfo> {
  override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters):
      AndroidWebViewPackageInfo {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    adapters: CustomScalarAdapters,
    `value`: AndroidWebViewPackageInfo,
  ) {
    // base is checked first, so when both fields are Present it comes before canHandleActions in
    // the output.
    if (value.base is Optional.Present) {
      writer.name("base")
      PinotCapabilitiesEntityTreatmentBaseInput_InputAdapter.obj().nullable().present().toJson(writer,
          adapters, value.base)
    }
    // list() writes a JSON array and runs SupportedAction_ResponseAdapter on each element.
    // nullable() wraps the list, not its elements, so it only lets the whole list be null. A
    // Present list of two actions writes "canHandleActions" followed by an array of two entries.
    if (value.canHandleActions is Optional.Present) {
      writer.name("canHandleActions")
      SupportedAction_ResponseAdapter.list().nullable().present().toJson(writer,
          adapters, value.canHandleActions)
    }
  }
}
