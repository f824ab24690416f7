/*
 * Declares the object type PinotCharacterCircleEntityTreatment with no interfaces, built once in
 * the companion.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PushNotificationDismissed {
    companion object {
        val type: ObjectType = ObjectType.Builder("PinotCharacterCircleEntityTreatment")
                .build()
    }
}
