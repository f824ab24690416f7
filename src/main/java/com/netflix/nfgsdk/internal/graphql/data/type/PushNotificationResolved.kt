/*
 * Declares object type PinotCommonArtworkEpisodicEntityTreatment with the same two interfaces, in
 * the same order, as PushNotificationAcknowledged.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PushNotificationResolved {
    companion object {
        val type: ObjectType = ObjectType.Builder("PinotCommonArtworkEpisodicEntityTreatment")
                .interfaces(listOf(PushNotificationPresented.type, PushTokenRequested.type))
                .build()
    }
}
