package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Artwork button type.
 */
internal class Ab67034_PinotArtworkButton {
    companion object {
        /**
         * Schema name must match exactly; it implements no interfaces.
         */
        val type: ObjectType = ObjectType.Builder("ab67034_PinotArtworkButton")
            .build()
    }
}
