/*
 * Writes SocialListBlocksEnd as GraphQL input JSON with a required "path" and an optional
 * "pageCapabilities", and rejects decoding.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.b

import com.netflix.nfgsdk.internal.graphql.data.type.adapter.PinotCapabilitiesGamesSdkHomePageInput_InputAdapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.SocialListBlocksEnd

object SocialListBlocksEndAdapter : Adapter<SocialListBlocksEnd> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SocialListBlocksEnd {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SocialListBlocksEnd) {
        // pageCapabilities is written only when Present. An Absent value leaves the key out.
        if (value.pageCapabilities is Optional.Present) {
            writer.name("pageCapabilities")
            // With obj().present() and no nullable(), the home page capabilities adapter receives
            // the unwrapped value directly, wrapped in object braces.
            PinotCapabilitiesGamesSdkHomePageInput_InputAdapter.obj().present().toJson(writer, customScalarAdapters, value.pageCapabilities)
        }
        // path is required: it is written on every call, after any pageCapabilities, through the
        // non-null StringAdapter.
        writer.name("path")
        StringAdapter.toJson(writer, customScalarAdapters, value.path)
    }
}
