/*
 * Declares interface type PinotContentMetadataContainer, which several object types here list
 * among their interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

class PushNotificationPresented {
    companion object {
        val type: InterfaceType = InterfaceType.Builder("PinotContentMetadataContainer")
                .build()
    }
}
