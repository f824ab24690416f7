/*
 * Writes a TestAllocations into GraphQL request JSON and fails on any read. The base value is
 * delegated to the section base input adapter, which obj() wraps in braces and present() unwraps
 * from its Optional.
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
import com.netflix.nfgsdk.internal.graphql.data.type.TestAllocations

/** Writes [TestAllocations] as GraphQL input; the `base` field is only written when it is present. */
object TestAllocationsAdapter : Adapter<TestAllocations> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TestAllocations {
        // Reading this type from response JSON is rejected.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TestAllocations) {
        // Only a Present base is written, and no nullable() wrapper is applied here.
        if (value.base is Optional.Present) {
            writer.name("base")
            // An Absent base skips the key, so the writer produces an empty object for this type.
            PinotCapabilitiesSectionBaseInput_InputAdapter.obj().present().toJson(writer, customScalarAdapters, value.base)
        }
    }
}
