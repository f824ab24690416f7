/*
 * Serializes an Ab67034_PinotCapabilitiesArtworkButtonInput input and throws IllegalStateException
 * on any parse attempt. Its only field, base, is written as a nested object through
 * LoggingSchemaAdapter when it is Optional.Present and omitted otherwise.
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
import com.netflix.nfgsdk.internal.graphql.data.type.Ab67034_PinotCapabilitiesArtworkButtonInput

// Write-only adapter for an input type; fields that are absent are skipped.
object getTimeoutMs : Adapter<Ab67034_PinotCapabilitiesArtworkButtonInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Ab67034_PinotCapabilitiesArtworkButtonInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Ab67034_PinotCapabilitiesArtworkButtonInput,
  ) {
    if (value.base is Optional.Present) {
      writer.name("base")
      // There is no nullable() here, so unlike getTag this path has no branch that writes a JSON
      // null for base. obj() supplies the braces around LoggingSchemaAdapter's output.
      LoggingSchemaAdapter.obj().present().toJson(writer, customScalarAdapters,value.base)
    }
  }
}
