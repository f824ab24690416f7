/*
 * Writes a PushNotificationType as input JSON with a single optional base field, delegated to the
 * section base-input adapter wrapped with obj() and present(). Parsing throws
 * IllegalStateException.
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
import com.netflix.nfgsdk.internal.graphql.data.type.PushNotificationType

public object PushNotificationType_InputAdapter: Adapter<PushNotificationType> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PushNotificationType = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PushNotificationType,
  ) {
    // present() is built for Present values, so this check keeps Absent from reaching it and omits
    // both the key and the value.
    if (value.base is Optional.Present) {
      writer.name("base")
      PinotCapabilitiesSectionBaseInput_InputAdapter.obj().present().toJson(writer,
          customScalarAdapters, value.base)
    }
  }
}
