package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Signals that an error occurred while looking up a player account.
 */
internal class PlayerLookupError {
    companion object {
        /**
         * Implementing Error lets generic error fragments match this type.
         */
        val type: ObjectType = ObjectType.Builder("NGPPlayerLookupError")
            .build()
    }
}
