package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class GatewayRequestDetailsType {
    companion object {
        /**
         * Created once per class load and shared by every caller of type().
         */
        private val gatewayRequestDetails: ObjectType = ObjectType.Builder("GatewayRequestDetails").build()

        @JvmStatic
        fun type(): ObjectType = gatewayRequestDetails
    }
}
