/*
 * Registers object type PinotCloudAppIconBillboardEntityTreatment as implementing both interfaces
 * held by PushNotificationPresented and PushTokenRequested.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PushNotificationAcknowledged {
    companion object {
        val type: ObjectType = ObjectType.Builder("PinotCloudAppIconBillboardEntityTreatment")
                .interfaces(listOf(PushNotificationPresented.type, PushTokenRequested.type))
                .build()
    }
}
