package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.NgpProgressSaveSlotMutation

/**
 * Writes the four variables of NgpProgressSaveSlot: $slotName (ID!) and $base64Data are required; the
 * snapshot id the save is based on and the crc32 may be null.
 */
public object NgpProgressSaveSlotMutation_VariablesAdapter {
  @JvmStatic
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: NgpProgressSaveSlotMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("slotName")
    StringAdapter.toJson(writer, customScalarAdapters, value.slotName)
    writer.name("snapShotId")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.snapShotId)
    writer.name("base64Data")
    StringAdapter.toJson(writer, customScalarAdapters, value.base64Data)
    writer.name("crc")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.crc)
  }
}
