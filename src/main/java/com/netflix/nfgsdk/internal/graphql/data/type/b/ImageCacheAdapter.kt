/*
 * Maps ImageLoaderImageCache to and from the bare JSON string held in its rawValue.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.b

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.ImageLoaderImageCache

object ImageCacheAdapter : Adapter<ImageLoaderImageCache> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ImageLoaderImageCache {
        // The !! turns a null result from the reader into a NullPointerException instead of
        // passing null on.
        val str = reader.nextString()!!
        return ImageLoaderImageCache.Companion.fromRawValue(str)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ImageLoaderImageCache) {
        // Writes the same raw string that fromJson hands to fromRawValue.
        writer.value(value.rawValue)
    }
}
