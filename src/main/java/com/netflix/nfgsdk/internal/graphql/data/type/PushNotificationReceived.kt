/*
 * Declares object type PinotCharacterSectionTreatment implementing the single interface held by
 * BaseSectionTreatment.type, built once in the companion.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PushNotificationReceived {
    companion object {
        val type: ObjectType = ObjectType.Builder("PinotCharacterSectionTreatment")
                .interfaces(listOf(BaseSectionTreatment.type))
                .build()
    }
}
