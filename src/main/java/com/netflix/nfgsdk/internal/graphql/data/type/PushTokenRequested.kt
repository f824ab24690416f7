/*
 * Declares interface type PinotContextualEvidenceContainer; two object types here list it after
 * PushNotificationPresented.type.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

class PushTokenRequested {
    companion object {
        val type: InterfaceType = InterfaceType.Builder("PinotContextualEvidenceContainer")
                .build()
    }
}
