/*
 * Serializes an AddedMultipleContexs request input. It has an optional base object and an optional
 * capabilitiesBySection object whose fields NoConnectionError writes. Both are skipped when
 * Absent. Neither goes through nullable(), so neither can be sent as null. fromJson always throws.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.b

import com.netflix.nfgsdk.internal.graphql.data.type.adapter.PinotCapabilitiesEntityTreatmentBaseInput_InputAdapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.AddedMultipleContexs

object RequestQueue: Adapter<AddedMultipleContexs> {
  override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): AddedMultipleContexs {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    adapters: CustomScalarAdapters,
    `value`: AddedMultipleContexs,
  ) {
    if (value.base is Optional.Present) {
      writer.name("base")
      PinotCapabilitiesEntityTreatmentBaseInput_InputAdapter.obj().present().toJson(writer,
          adapters, value.base)
    }
    if (value.capabilitiesBySection is Optional.Present) {
      writer.name("capabilitiesBySection")
      // obj() supplies the braces that NoConnectionError does not write, so its section entries
      // land inside "capabilitiesBySection":{…}. If no section is Present, the value is an empty
      // {}.
      NoConnectionError.obj().present().toJson(writer, adapters, value.capabilitiesBySection)
    }
  }
}
