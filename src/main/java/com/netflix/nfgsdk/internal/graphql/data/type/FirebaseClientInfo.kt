package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Firebase client information of a game.
 */
internal class FirebaseClientInfo {
    companion object {
        /**
         * Plain object type with no interfaces; name must match the schema.
         */
        val type: ObjectType = ObjectType.Builder("NGPMessaging_FirebaseClientInfo")
                .build()
    }
}
