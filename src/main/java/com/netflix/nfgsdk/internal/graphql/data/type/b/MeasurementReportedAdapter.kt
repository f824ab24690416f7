/*
 * Turns a MeasurementReported into GraphQL request JSON and rejects response parsing. Its base
 * goes through the section base input adapter, wrapped by obj() for the braces and by present() to
 * unwrap the Optional.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.b

import com.netflix.nfgsdk.internal.graphql.data.type.adapter.PinotCapabilitiesSectionBaseInput_InputAdapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.MeasurementReported

/** Writes [MeasurementReported] as GraphQL input; the `base` field is only written when it is present. */
object MeasurementReportedAdapter : Adapter<MeasurementReported> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MeasurementReported {
        throw IllegalStateException("Input type used in output position")
    }

    /**
     * Writes only the name/value pair, with no braces of its own, so it must run inside an object
     * the caller has already opened.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MeasurementReported) {
        // An Absent base leaves the object empty.
        if (value.base is Optional.Present) {
            writer.name("base")
            PinotCapabilitiesSectionBaseInput_InputAdapter.obj().present().toJson(writer, customScalarAdapters, value.base)
        }
    }
}
