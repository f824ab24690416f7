package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.SocBaseInput

/**
 * Unlike the Base-typed inputs, base here goes through DeviceSpecInput_Summary_SocInputAdapter.
 */
public object `SocBaseInput_InputAdapter`: Adapter<SocBaseInput> {
  /**
   * Parsing an input type always throws; only toJson is supported.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SocBaseInput = throw
      IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SocBaseInput,
  ) {
    // Only a Present base is written, null included; Absent leaves the key out.
    if (value.base is Optional.Present) {
      writer.name("base")
      DeviceSpecInput_Summary_SocInputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.base)
    }
  }
}
