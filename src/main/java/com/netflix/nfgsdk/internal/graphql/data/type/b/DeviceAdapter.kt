/*
 * Turns a Device into GraphQL input-object fields and rejects any attempt to parse one. The sole
 * field, base, is written only when set, with its content produced by the base-input adapter
 * wrapped as an object.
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
import com.netflix.nfgsdk.internal.graphql.data.type.Device

/**
 * The Device_InputAdapter adapter can be used to serialize the Device into json.
 * This adapter converts the object into a JSON object.
 */
internal object DeviceAdapter : Adapter<Device> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Device =
        throw IllegalStateException("Input type used in output position")

    /**
     * An Absent base leaves nothing written, so the enclosing object stays empty; with no
     * nullable() in the chain, a Present base must hold a non-null value.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Device) {
        if (value.base is Optional.Present) {
            writer.name("base")
            PinotCapabilitiesEntityTreatmentBaseInput_InputAdapter.obj().present().toJson(writer, customScalarAdapters, value.base)
        }
    }
}
