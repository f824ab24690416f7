/*
 * Serializes the GrowthPlayerSupportUrl request's two variables into the variables object the
 * caller has opened. contextInput goes through the ProcFileReaderParseException adapter, and input
 * goes through GrowthPlayerSupportUrlInput_InputAdapter.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.GrowthPlayerSupportUrlMutation
import com.netflix.nfgsdk.internal.graphql.data.type.b.ProcFileReaderParseException
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.GrowthPlayerSupportUrlInput_InputAdapter

/**
 * Writes $contextInput (nullable; JSON null when absent) and $input (required).
 */
public object GrowthPlayerSupportUrlMutation_VariablesAdapter {
  @JvmStatic
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: GrowthPlayerSupportUrlMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("contextInput")
    // obj() wraps the context fields in their own braces under the contextInput key.
    ProcFileReaderParseException.obj().nullable().toJson(writer, customScalarAdapters,
        value.contextInput)
    writer.name("input")
    // Unlike contextInput, there is no nullable() wrapper here, so input must always be supplied.
    GrowthPlayerSupportUrlInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
