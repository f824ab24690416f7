package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.StatsArrayOperation
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.StatsInputAdapter
import java.io.IOException

public object StatsArrayAdapter {
  @JvmStatic
  @Throws(IOException::class)
  public fun writeValue(
    writer: JsonWriter,
    `value`: StatsArrayOperation,
    customScalarAdapters: CustomScalarAdapters
  ) {
    // Writes only the statsArray field into an object the caller has opened. Each list element
    // becomes its own nested object.
    writer.name("statsArray")
    StatsInputAdapter.obj().list().toJson(writer, customScalarAdapters,
        value.statsArray)
  }
}
