package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.PushDeviceTokenOperation

object PushDeviceTokenVariablesAdapter {
  @JvmStatic
  fun write(
    writer: JsonWriter,
    `value`: PushDeviceTokenOperation,
    adapters: CustomScalarAdapters
  ) {
    // StringAdapter takes a non-null String, so pushDeviceToken is always sent with a value.
    writer.name("pushDeviceToken")
    StringAdapter.toJson(writer, adapters, value.pushDeviceToken)
  }
}
