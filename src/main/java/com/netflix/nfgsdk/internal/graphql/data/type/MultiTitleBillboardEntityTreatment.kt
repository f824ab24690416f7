/*
 * Holds a schema object-type descriptor for generated GraphQL code.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Treatment for multi title billboard entity.
 */
internal class MultiTitleBillboardEntityTreatment {
    companion object {
        /**
         * Declares three interfaces in this order: the LoggerState, PushNotificationPresented and
         * PushTokenRequested descriptors.
         */
        val type: ObjectType = ObjectType.Builder("AB_PinotMultiTitleBillboardEntityTreatment")
                    .interfaces(listOf(LoggerState.type, PushNotificationPresented.type, PushTokenRequested.type))
            .build()
    }
}
