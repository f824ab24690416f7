package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.SignupFlowOperation
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.FieldsInputAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.ProfileIconSizeAdapter

object SignupFlowOperationWriter {
  /**
   * Writes the operation variables in a fixed order. `flowKey` is required, while `fields` and
   * `locale` may be written as JSON null.
   */
  fun write(
    writer: JsonWriter,
    `value`: SignupFlowOperation,
    customScalarAdapters: CustomScalarAdapters
  ) {
    writer.name("flowKey")
    StringAdapter.toJson(writer, customScalarAdapters, value.flowKey)
    writer.name("fields")
    // The nullable wrapper writes JSON null when `fields` is null, instead of calling the object
    // adapter.
    FieldsInputAdapter.obj().nullable().toJson(writer,
        customScalarAdapters, value.fields)
    writer.name("profileIconSize")
    ProfileIconSizeAdapter.toJson(writer, customScalarAdapters, value.profileIconSize)
    writer.name("locale")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.locale)
  }
}
