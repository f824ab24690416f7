package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.InputListOperation
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.InputItemAdapter
import java.io.IOException

public object InputAdapters {
  @JvmStatic
  @Throws(IOException::class)
  public fun writeValue(
    writer: JsonWriter,
    `value`: InputListOperation,
    customScalarAdapters: CustomScalarAdapters
  ) {
    // Writes only the input field, so the caller must already have opened the enclosing object.
    // Each element is written as a nested object.
    writer.name("input")
    InputItemAdapter.obj().list().toJson(writer, customScalarAdapters,
        value.input)
  }
}
