package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.NetlixAppState

/**
 * Same two fields and order as CpuMetrics: base, then capabilitiesByButton.
 */
public object `NetlixAppState_InputAdapter`: Adapter<NetlixAppState> {
  /**
   * Input types are never parsed, so this always throws.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      NetlixAppState = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: NetlixAppState,
  ) {
    if (value.base is Optional.Present) {
      writer.name("base")
      DeviceSpecInput_Base_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.base)
    }
    // Each field is checked on its own; either may be omitted while the other is written.
    if (value.capabilitiesByButton is Optional.Present) {
      writer.name("capabilitiesByButton")
      ParseError.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.capabilitiesByButton)
    }
  }
}
