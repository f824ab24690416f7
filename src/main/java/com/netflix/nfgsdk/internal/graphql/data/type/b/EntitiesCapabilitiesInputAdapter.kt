/*
 * Writes NetflixAppPlatformNetflixAppPlatformImpl as the fields of a GraphQL input object and
 * refuses to read it. Each of its two fields is written only when its Optional is Present; since
 * both value adapters are nullable, Present(null) still writes the key with a JSON null, while
 * Absent leaves the key out.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.b

import com.netflix.nfgsdk.internal.graphql.data.type.adapter.PinotCapabilitiesSectionTreatmentBaseInput_InputAdapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.NetflixAppPlatformNetflixAppPlatformImpl

object EntitiesCapabilitiesInputAdapter :
    Adapter<NetflixAppPlatformNetflixAppPlatformImpl> {
    /**
     * The return type is inferred from error(), which returns Nothing, so any call throws
     * IllegalStateException with this message.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) =
        error("Input type used in output position")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: NetflixAppPlatformNetflixAppPlatformImpl
    ) {
        if (value.base is Optional.Present) {
            writer.name("base")
            // The obj() wrapper supplies the nested object's braces, and the section treatment
            // base adapter fills in its fields.
            PinotCapabilitiesSectionTreatmentBaseInput_InputAdapter.obj().nullable().present().toJson(
                writer,
                customScalarAdapters,
                value.base
            )
        }
        if (value.canHandleHiddenEntities is Optional.Present) {
            writer.name("canHandleHiddenEntities")
            NullableBooleanAdapter.present().toJson(
                writer,
                customScalarAdapters,
                value.canHandleHiddenEntities
            )
        }
    }
}
