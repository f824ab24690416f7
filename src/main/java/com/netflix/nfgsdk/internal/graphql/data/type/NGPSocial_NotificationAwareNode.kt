package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

/**
 * Interface type for notification aware social nodes.
 */
internal class NGPSocial_NotificationAwareNode {
    companion object {
        /**
         * Schema name must match the server's interface name exactly.
         */
        val type: InterfaceType = InterfaceType.Builder("NGPSocial_NotificationAwareNode")
            .build()
    }
}
