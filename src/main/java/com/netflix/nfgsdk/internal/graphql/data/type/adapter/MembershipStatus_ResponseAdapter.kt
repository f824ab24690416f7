package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.MembershipStatus

object MembershipStatus_ResponseAdapter : Adapter<MembershipStatus> {
    /**
     * The string from the reader must be non-null, or the !! throws before fromRawValue runs.
     */
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): MembershipStatus = MembershipStatus.fromRawValue(reader.nextString()!!)

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MembershipStatus
    ) {
        // The output is the enum's rawValue, which is the same string form fromJson accepts.
        writer.value(value.rawValue)
    }
}
