/*
 * Declares object type PinotStandardChannelSectionTreatment implementing the interface held by
 * BaseSectionTreatment.type, like the other section treatments here.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class RegisterForPushNotificationsEnded {
    companion object {
        val type: ObjectType = ObjectType.Builder("PinotStandardChannelSectionTreatment")
                .interfaces(listOf(BaseSectionTreatment.type))
                .build()
    }
}
