package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.InputOperation
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.OperationInputAdapter

object InputWriter {
  /**
   * Writes the single required `input` variable as a nested object. It is not buffered, since
   * writing never rewinds.
   */
  fun write(
    writer: JsonWriter,
    `value`: InputOperation,
    customScalarAdapters: CustomScalarAdapters
  ) {
    writer.name("input")
    OperationInputAdapter.obj().toJson(writer, customScalarAdapters,
        value.input)
  }
}
