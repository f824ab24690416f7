/*
 * Carries ImageLoaderImageContainer as a single JSON string. It is decoded through fromRawValue
 * and encoded from rawValue.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.b

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.ImageLoaderImageContainer

object ExecutorDelivery1 : Adapter<ImageLoaderImageContainer> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ImageLoaderImageContainer {
        // The reader must be on a string token; a null there throws at the !! rather than reaching
        // fromRawValue.
        return ImageLoaderImageContainer.fromRawValue(reader.nextString()!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ImageLoaderImageContainer) {
        writer.value(value.rawValue)
    }
}
