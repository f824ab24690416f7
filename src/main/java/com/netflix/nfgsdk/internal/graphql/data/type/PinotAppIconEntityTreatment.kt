/*
 * Holds a schema object-type descriptor for generated GraphQL code.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Treatment for the app icon entity.
 */
internal class PinotAppIconEntityTreatment {
    companion object {
        /**
         * Declares exactly two interfaces, the PushNotificationPresented and PushTokenRequested
         * descriptors, in that order.
         */
        val type: ObjectType = ObjectType.Builder("PinotAppIconEntityTreatment")
            .interfaces(listOf(PushNotificationPresented.type, PushTokenRequested.type))
            .build()
    }
}
