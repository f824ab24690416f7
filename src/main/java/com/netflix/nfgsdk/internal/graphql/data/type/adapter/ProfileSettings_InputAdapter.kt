package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.ProfileSettings

/**
 * Writes at most one member, base, and nothing if it is Absent.
 */
public object `ProfileSettings_InputAdapter`: Adapter<ProfileSettings> {
  /**
   * Deserializing an input type is unsupported and always throws.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ProfileSettings = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ProfileSettings,
  ) {
    // Present(null) still writes the key with null; only Absent drops it.
    if (value.base is Optional.Present) {
      writer.name("base")
      DeviceSpecInput_Base_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.base)
    }
  }
}
