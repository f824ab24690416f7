/*
 * Serializes a Data value into GraphQL request JSON and refuses to parse one from a response.
 * toJson passes the base value to the section-treatment input adapter, where obj() adds the braces
 * and present() unwraps the Optional.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.b

import com.netflix.nfgsdk.internal.graphql.data.type.adapter.PinotCapabilitiesSectionTreatmentBaseInput_InputAdapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.Data

/** Writes [Data] as GraphQL input; the `base` field is only written when it is present. */
object DataAdapter : Adapter<Data> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
        // This is an input-only type, so any attempt to read it from response JSON fails here.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
        // An Absent base leaves the key out entirely, so an empty object results.
        if (value.base is Optional.Present) {
            writer.name("base")
            PinotCapabilitiesSectionTreatmentBaseInput_InputAdapter.obj().present().toJson(writer, customScalarAdapters, value.base)
        }
    }
}
