package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

/**
 * Schema enum read and written by b.ImageCacheAdapter. No document, selection or caller names its schema name or any of its
 * values, so only UNKNOWN__ exists: every value read comes out as UNKNOWN__, and the class name stands for the schema name.
 */
public enum class ImageLoaderImageCache(
    public val rawValue: kotlin.String
) {
    /**
     * Fallback enum value for raw values that match no other entry
     */
    UNKNOWN__("UNKNOWN__");

    public companion object {
        public val type: EnumType = EnumType("ImageLoaderImageCache", emptyList())

        /**
         * Exact match on rawValue; any other string returns UNKNOWN__ rather than throwing.
         */
        public fun fromRawValue(rawValue: kotlin.String): ImageLoaderImageCache = entries.find { value -> value.rawValue == rawValue } ?: UNKNOWN__
    }
}
