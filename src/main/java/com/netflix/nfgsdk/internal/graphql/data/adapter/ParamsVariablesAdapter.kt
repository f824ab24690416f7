/*
 * Writes the single params variable of NgpSdkConfigQuery as a JSON field into an object that the
 * caller opens.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.NgpSdkConfigQuery
import com.netflix.nfgsdk.internal.graphql.data.type.b.HttpEntityAdapter

object NgpSdkConfigQuery_VariablesAdapter {
  @JvmStatic
  fun serializeVariables(
    writer: JsonWriter,
    `value`: NgpSdkConfigQuery,
    adapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    writer.name("params")
    // obj() encloses HttpEntityAdapter's fields in a nested object, and nullable() writes a null
    // params as JSON null.
    HttpEntityAdapter.obj().nullable().toJson(writer, adapters, value.params)
  }
}
