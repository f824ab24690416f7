package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.ParamsOperation
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.ParamsInputAdapter

object ParamsVariablesAdapter {
  @JvmStatic
  fun write(
    writer: JsonWriter,
    `value`: ParamsOperation,
    adapters: CustomScalarAdapters
  ) {
    // nullable() writes JSON null for a null params value, and obj() writes a non-null one as a
    // nested object.
    writer.name("params")
    ParamsInputAdapter.obj().nullable().toJson(writer, adapters, value.params)
  }
}
