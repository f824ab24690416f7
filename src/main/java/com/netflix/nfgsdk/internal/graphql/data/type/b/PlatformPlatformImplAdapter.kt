/*
 * Writes a PlatformPlatformImpl as GraphQL input-object fields; reading one fails with
 * IllegalStateException. Its lone base field goes through the base-input adapter chain and appears
 * only when its Optional is Present.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.b

import com.netflix.nfgsdk.internal.graphql.data.type.adapter.PinotCapabilitiesEntityTreatmentBaseInput_InputAdapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.PlatformPlatformImpl

/**
 * The PinotCapabilitiesCharacterAppIconWithTrailerEntityTreatmentInput_InputAdapter adapter can be used to serialize the platform into json.
 * This adapter converts the object into a JSON object.
 */
internal object PlatformPlatformImplAdapter : Adapter<PlatformPlatformImpl> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlatformPlatformImpl =
        throw IllegalStateException("Input type used in output position")

    /**
     * Only names and values are written here, and the object must be opened and closed by the
     * caller, so an Absent base leaves it empty. The chain lacks nullable(), so a Present base
     * carries a non-null value.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlatformPlatformImpl) {
        if (value.base is Optional.Present) {
            writer.name("base")
            PinotCapabilitiesEntityTreatmentBaseInput_InputAdapter.obj().present().toJson(writer, customScalarAdapters, value.base)
        }
    }
}
