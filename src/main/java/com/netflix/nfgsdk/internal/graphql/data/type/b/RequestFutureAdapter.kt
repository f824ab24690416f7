/*
 * Writes a RequestFuture as input-object fields: playerId unconditionally, then readAt only when
 * set. Parsing is rejected with IllegalStateException.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.b

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.RequestFuture

/**
 * The NGPSocial_AcknowledgeNotificationInput_InputAdapter adapter can be used to serialize the Request Future into json.
 * This adapter converts the object into a JSON object.
 */
internal object RequestFutureAdapter : Adapter<RequestFuture> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RequestFuture =
        throw IllegalStateException("Input type used in output position")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RequestFuture) {
        // playerId is a plain String written through StringAdapter, so this key appears in every
        // output.
        writer.name("playerId")
        StringAdapter.toJson(writer, customScalarAdapters, value.playerId)
        if (value.readAt is Optional.Present) {
            writer.name("readAt")
            // The is-check guarantees the cast holds at runtime; NullableAnyAdapter can write any
            // value, including null, so Present(null) produces "readAt": null while Absent omits
            // the key.
            NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.readAt as Optional.Present<Any?>)
        }
    }
}
