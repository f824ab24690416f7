package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.FlowFieldsOperation
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.FieldsInputAdapter

object FlowFieldsVariablesAdapter {
  @JvmStatic
  fun write(
    writer: JsonWriter,
    `value`: FlowFieldsOperation,
    adapters: CustomScalarAdapters
  ) {
    // All three variables are written as name/value pairs. A null locale is written as JSON null
    // rather than being left out.
    writer.name("flowKey")
    StringAdapter.toJson(writer, adapters, value.flowKey)
    writer.name("fields")
    FieldsInputAdapter.obj().toJson(writer, adapters, value.fields)
    writer.name("locale")
    NullableStringAdapter.toJson(writer, adapters, value.locale)
  }
}
