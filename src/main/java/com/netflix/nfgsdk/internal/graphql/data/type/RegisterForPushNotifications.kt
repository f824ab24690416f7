/*
 * Declares object type PinotTrailerWithAppIconEntityTreatment with no interfaces, built once in
 * the companion.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class RegisterForPushNotifications {
    companion object {
        val type: ObjectType = ObjectType.Builder("PinotTrailerWithAppIconEntityTreatment")
                .build()
    }
}
