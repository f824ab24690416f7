/*
 * Wraps a JsonWriter so that Upload values are pulled out of the JSON while it is serialized. Each
 * Upload's place is written as null, and the Upload is recorded under the JSON path where it
 * appeared. All other calls go to the delegate. Each override returns this wrapper rather than the
 * delegate, so chained calls keep passing through the tracking.
 */
package com.netflix.nfgsdk.internal.graphql.impl.request

import com.apollographql.apollo.api.Upload
import com.apollographql.apollo.api.json.JsonNumber
import com.apollographql.apollo.api.json.JsonWriter

class UploadTrackingJsonWriter(private val delegate: JsonWriter) : JsonWriter by delegate {
    /**
     * Keeps insertion order, so uploads are listed in the order they were written.
     */
    val uploads = LinkedHashMap<String, Upload>()

    override fun beginArray(): JsonWriter = apply { delegate.beginArray() }

    override fun beginObject(): JsonWriter = apply { delegate.beginObject() }

    override fun endArray(): JsonWriter = apply { delegate.endArray() }

    override fun endObject(): JsonWriter = apply { delegate.endObject() }

    override fun name(name: String): JsonWriter = apply { delegate.name(name) }

    override fun nullValue(): JsonWriter = apply { delegate.nullValue() }

    override fun value(value: Double): JsonWriter = apply { delegate.value(value) }

    override fun value(value: Int): JsonWriter = apply { delegate.value(value) }

    override fun value(value: Long): JsonWriter = apply { delegate.value(value) }

    // Uploads are remembered by their JSON path and written as null.
    override fun value(value: Upload): JsonWriter = apply {
        // The path is read before the null is written. A second Upload at the same path replaces
        // the first.
        uploads[delegate.path] = value
        delegate.nullValue()
    }

    override fun value(value: JsonNumber): JsonWriter = apply { delegate.value(value) }

    override fun value(value: String): JsonWriter = apply { delegate.value(value) }

    override fun value(value: Boolean): JsonWriter = apply { delegate.value(value) }
}
