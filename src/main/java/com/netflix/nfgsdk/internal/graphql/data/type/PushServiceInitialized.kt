/*
 * Declares object type PinotContinueWatchingEntityTreatment implementing only the
 * PinotContentMetadataContainer interface held by PushNotificationPresented.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PushServiceInitialized {
    companion object {
        val type: ObjectType = ObjectType.Builder("PinotContinueWatchingEntityTreatment")
                .interfaces(listOf(PushNotificationPresented.type))
                .build()
    }
}
