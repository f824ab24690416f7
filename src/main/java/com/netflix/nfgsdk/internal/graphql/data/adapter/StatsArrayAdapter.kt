/*
 * Writes the variables of SubmitStatsBatchMutation as JSON, emitting statsArray as an array of
 * objects, with each element converted by the stat input adapter.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.SubmitStatsBatchMutation
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.NGPStat_SubmitStatValueAsIntInput_InputAdapter
import java.io.IOException

public object SubmitStatsBatchMutation_VariablesAdapter {
  @JvmStatic
  @Throws(IOException::class)
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: SubmitStatsBatchMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // This adds only one name/value pair, so the caller must already have opened the variables
    // object; an empty statsArray is written as an empty JSON array.
    writer.name("statsArray")
    NGPStat_SubmitStatValueAsIntInput_InputAdapter.obj().list().toJson(writer, customScalarAdapters,
        value.statsArray)
  }
}
