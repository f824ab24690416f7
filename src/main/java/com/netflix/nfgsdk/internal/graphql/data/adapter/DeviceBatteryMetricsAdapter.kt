package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.FlowFieldsOperation
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.FieldsInputAdapter
import java.io.IOException

/**
 * Writes the FlowFieldsOperation variables as name/value pairs only, so the caller must open and
 * close the enclosing JSON object.
 */
public object DeviceBatteryMetricsAdapter {
  @JvmStatic
  @Throws(IOException::class)
  public fun write(
    writer: JsonWriter,
    `value`: FlowFieldsOperation,
    customScalarAdapters: CustomScalarAdapters,
  ) {
    writer.name("flowKey")
    StringAdapter.toJson(writer, customScalarAdapters, value.flowKey)
    writer.name("fields")
    FieldsInputAdapter.obj().toJson(writer, customScalarAdapters, value.fields)
    writer.name("isTrialOnly")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isTrialOnly)
    writer.name("locale")
    // A null locale is written as an explicit JSON null rather than left out.
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.locale)
  }
}
