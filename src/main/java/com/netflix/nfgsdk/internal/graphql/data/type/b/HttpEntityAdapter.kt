/*
 * Serializes SdkConfigParams, a request input with one optional androidParams field, as the fields
 * of a JSON object; decoding it throws. DeviceSummaryInput_InputAdapter writes androidParams as a
 * nested object, and a Present null becomes a JSON null.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.b

import com.netflix.nfgsdk.internal.graphql.data.type.adapter.DeviceSummaryInput_InputAdapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.SdkConfigParams

object HttpEntityAdapter : Adapter<SdkConfigParams> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) :
        SdkConfigParams = error("Input type used in output position")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SdkConfigParams
    ) {
        // When androidParams is Absent nothing is written, so an SdkConfigParams with no fields
        // set leaves the enclosing object empty, for example {}.
        if (value.androidParams is Optional.Present) {
            writer.name("androidParams")
            DeviceSummaryInput_InputAdapter.obj().nullable().present().toJson(
                writer,
                customScalarAdapters,
                value.androidParams
            )
        }
    }
}
