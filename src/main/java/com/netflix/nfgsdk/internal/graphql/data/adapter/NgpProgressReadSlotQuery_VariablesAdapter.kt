package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.NgpProgressReadSlotQuery

/**
 * Writes $slotName (ID!, sent as a string), the client id of the slot to read.
 */
public object NgpProgressReadSlotQuery_VariablesAdapter {
  @JvmStatic
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: NgpProgressReadSlotQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("slotName")
    StringAdapter.toJson(writer, customScalarAdapters, value.slotName)
  }
}
