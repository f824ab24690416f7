/*
 * Writes the variables of NgpProgressDeleteSlotMutation as JSON name/value pairs. slotName is
 * written as a required string and snapShotId as a nullable one, in that order.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.NgpProgressDeleteSlotMutation

object NgpProgressDeleteSlotMutation_VariablesAdapter {
    @JvmStatic
    fun serializeVariables(writer: JsonWriter, value: NgpProgressDeleteSlotMutation, customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        writer.name("slotName")
        StringAdapter.toJson(writer, customScalarAdapters, value.slotName)
        writer.name("snapShotId")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.snapShotId)
    }
}
