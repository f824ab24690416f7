/*
 * Writes PinotCapabilitiesHawkinsIconButtonInput as GraphQL input JSON with at most one key,
 * "base", and never decodes it. The caller supplies the enclosing braces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.b

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.PinotCapabilitiesHawkinsIconButtonInput

/**
 * Adapter for AB74220_PinotCapabilitiesHawkinsIconButtonInput, which only goes out in requests.
 */
object TagAdapter : Adapter<PinotCapabilitiesHawkinsIconButtonInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PinotCapabilitiesHawkinsIconButtonInput {
    // AB74220_PinotCapabilitiesHawkinsIconButtonInput is only written, so reading it from JSON always throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PinotCapabilitiesHawkinsIconButtonInput) {
    // An Absent base emits nothing, and a Present base is written as a nested object.
    if (value.base is Optional.Present) {
      writer.name("base")
      // LoggingSchemaAdapter writes the base inside the braces added by obj(), and present() hands
      // it the value unwrapped from Optional.Present. Unlike RetryPolicyAdapter, this chain has no
      // nullable().
      LoggingSchemaAdapter.obj().present().toJson(writer, customScalarAdapters, value.base)
    }
  }
}
