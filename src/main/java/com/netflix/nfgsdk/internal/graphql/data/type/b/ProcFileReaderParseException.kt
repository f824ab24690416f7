/*
 * Serializes a GrowthContextInput request object, sending each of its four Optional fields only
 * when it is Present. growthInputNode goes through an object adapter, and growthAction goes
 * through GrowthAction_ResponseAdapter without obj(). The two text fields go through
 * NullableStringAdapter. Parsing is refused.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.b

import com.netflix.nfgsdk.internal.graphql.data.type.adapter.GrowthInputNode_InputAdapter

import com.netflix.nfgsdk.internal.graphql.data.type.adapter.GrowthAction_ResponseAdapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.GrowthContextInput

/**
 * Writes GrowthContextInput's fields with no braces of its own, so a wrapping obj() must
 * supply them.
 */
object ProcFileReaderParseException: Adapter<GrowthContextInput> {
  override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters):
      GrowthContextInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    adapters: CustomScalarAdapters,
    `value`: GrowthContextInput,
  ) {
    if (value.growthInputNode is Optional.Present) {
      writer.name("growthInputNode")
      GrowthInputNode_InputAdapter.obj().nullable().present().toJson(writer,
          adapters, value.growthInputNode)
    }
    // growthAction has no obj() wrapper, so its adapter's own output follows the key directly.
    // nullable() still lets Present(null) go out as null.
    if (value.growthAction is Optional.Present) {
      writer.name("growthAction")
      GrowthAction_ResponseAdapter.nullable().present().toJson(writer, adapters, value.growthAction)
    }
    if (value.growthActionName is Optional.Present) {
      writer.name("growthActionName")
      // NullableStringAdapter already handles null, so no nullable() is needed. Present(null)
      // writes "growthActionName":null, and Present("x") writes "growthActionName":"x".
      NullableStringAdapter.present().toJson(writer, adapters,
          value.growthActionName)
    }
    if (value.sessionId is Optional.Present) {
      // sessionId follows the same rule, so leaving it Absent drops the key instead of sending
      // null.
      writer.name("sessionId")
      NullableStringAdapter.present().toJson(writer, adapters,
          value.sessionId)
    }
  }
}
